/*
 * Supplies an AppInfoResponseEntityMapper from a DataModule, either per get() call or through the
 * static method for callers that already hold a module.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.appinfo.AppInfoResponseEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideAppInfoResponseEntityMapperFactory implements Factory<AppInfoResponseEntityMapper> {
  /**
   * Fixed at construction and used for every get().
   */
  private final DataModule module;

  public DataModule_ProvideAppInfoResponseEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AppInfoResponseEntityMapper get() {
    return provideAppInfoResponseEntityMapper(module);
  }

  public static DataModule_ProvideAppInfoResponseEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideAppInfoResponseEntityMapperFactory(module);
  }

  /**
   * A null from DataModule.provideAppInfoResponseEntityMapper fails here at once instead of later
   * at the point of use.
   */
  public static AppInfoResponseEntityMapper provideAppInfoResponseEntityMapper(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppInfoResponseEntityMapper());
  }
}
