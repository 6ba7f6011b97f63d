/*
 * Supplies a JobDetailEntityMapper from a DataModule and matches the jobDetailEntityMapperProvider
 * slot of DataModule_ProvideRemoteJobsDataSourceFactory.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.jobs.JobDetailEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideJobDetailEntityMapperFactory implements Factory<JobDetailEntityMapper> {
  private final DataModule module;

  public DataModule_ProvideJobDetailEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public JobDetailEntityMapper get() {
    // Delegates to the static method, so instance and static paths share one null check.
    return provideJobDetailEntityMapper(module);
  }

  public static DataModule_ProvideJobDetailEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideJobDetailEntityMapperFactory(module);
  }

  public static JobDetailEntityMapper provideJobDetailEntityMapper(DataModule instance) {
    // Throws if DataModule returns null for this mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideJobDetailEntityMapper());
  }
}
