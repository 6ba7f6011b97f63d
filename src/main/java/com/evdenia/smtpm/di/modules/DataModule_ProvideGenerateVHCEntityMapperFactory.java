/*
 * Supplies a GenerateVHCEntityMapper from a DataModule, via get() or the static provide method,
 * which both end in the same module call.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.vhc.GenerateVHCEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideGenerateVHCEntityMapperFactory implements Factory<GenerateVHCEntityMapper> {
  private final DataModule module;

  public DataModule_ProvideGenerateVHCEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public GenerateVHCEntityMapper get() {
    return provideGenerateVHCEntityMapper(module);
  }

  public static DataModule_ProvideGenerateVHCEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideGenerateVHCEntityMapperFactory(module);
  }

  public static GenerateVHCEntityMapper provideGenerateVHCEntityMapper(DataModule instance) {
    // No caching here: each call invokes the module again, and a null return makes
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideGenerateVHCEntityMapper());
  }
}
