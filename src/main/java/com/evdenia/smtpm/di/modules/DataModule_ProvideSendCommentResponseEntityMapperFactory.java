/*
 * Supplies a SendCommentResponseEntityMapper by calling
 * DataModule.provideSendCommentResponseEntityMapper, which takes no dependencies, so get needs
 * only the stored module.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.comments.SendCommentResponseEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideSendCommentResponseEntityMapperFactory implements Factory<SendCommentResponseEntityMapper> {
  private final DataModule module;

  public DataModule_ProvideSendCommentResponseEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SendCommentResponseEntityMapper get() {
    // Each call goes back to the module, so whether the same mapper is returned depends on
    // DataModule.
    return provideSendCommentResponseEntityMapper(module);
  }

  public static DataModule_ProvideSendCommentResponseEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideSendCommentResponseEntityMapperFactory(module);
  }

  public static SendCommentResponseEntityMapper provideSendCommentResponseEntityMapper(DataModule instance) {
    // A null mapper from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSendCommentResponseEntityMapper());
  }
}
