/*
 * Gives out JobsDetailsResponseEntityMapper objects from a DataModule; its Provider type is the
 * one DataModule_ProvideRemoteJobsDataSourceFactory takes for that mapper.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.jobs.JobsDetailsResponseEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideJobsDetailsResponseEntityMapperFactory implements Factory<JobsDetailsResponseEntityMapper> {
  /**
   * Fixed at construction; every get() asks this same module.
   */
  private final DataModule module;

  public DataModule_ProvideJobsDetailsResponseEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public JobsDetailsResponseEntityMapper get() {
    return provideJobsDetailsResponseEntityMapper(module);
  }

  public static DataModule_ProvideJobsDetailsResponseEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideJobsDetailsResponseEntityMapperFactory(module);
  }

  public static JobsDetailsResponseEntityMapper provideJobsDetailsResponseEntityMapper(DataModule instance) {
    // The module is called on every invocation; a null result is turned into an exception
    // immediately.
    return Preconditions.checkNotNullFromProvides(instance.provideJobsDetailsResponseEntityMapper());
  }
}
