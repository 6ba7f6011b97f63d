/*
 * Supplies ActiveJobsEmployeeEntityMapper instances from a DataModule; as a Factory it is also a
 * Provider, so it fits the matching mapper slot of DataModule_ProvideRemoteJobsDataSourceFactory.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.jobs.ActiveJobsEmployeeEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideActiveJobsEmployeeEntityMapperFactory implements Factory<ActiveJobsEmployeeEntityMapper> {
  private final DataModule module;

  public DataModule_ProvideActiveJobsEmployeeEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ActiveJobsEmployeeEntityMapper get() {
    return provideActiveJobsEmployeeEntityMapper(module);
  }

  public static DataModule_ProvideActiveJobsEmployeeEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideActiveJobsEmployeeEntityMapperFactory(module);
  }

  /**
   * Calls the module on every request and throws if it returns null; whether instances are shared
   * depends on the module, not on this class.
   */
  public static ActiveJobsEmployeeEntityMapper provideActiveJobsEmployeeEntityMapper(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActiveJobsEmployeeEntityMapper());
  }
}
