/*
 * Provides LabourTypeResponseEntityMapper from a DataModule, fitting the matching mapper provider
 * expected by DataModule_ProvideRemoteJobsDataSourceFactory.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.labour.LabourTypeResponseEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideLabourTypeResponseEntityMapperFactory implements Factory<LabourTypeResponseEntityMapper> {
  private final DataModule module;

  public DataModule_ProvideLabourTypeResponseEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LabourTypeResponseEntityMapper get() {
    // Each call goes through the static method below, so repeated get() calls return whatever the
    // module returns each time.
    return provideLabourTypeResponseEntityMapper(module);
  }

  public static DataModule_ProvideLabourTypeResponseEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideLabourTypeResponseEntityMapperFactory(module);
  }

  public static LabourTypeResponseEntityMapper provideLabourTypeResponseEntityMapper(DataModule instance) {
    // Null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideLabourTypeResponseEntityMapper());
  }
}
