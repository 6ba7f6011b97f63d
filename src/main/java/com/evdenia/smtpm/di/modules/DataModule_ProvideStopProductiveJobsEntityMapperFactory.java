/*
 * Supplies a StopProductiveJobsEntityMapper from DataModule. get and the static provide method
 * follow the same path, with get using the module stored at construction.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.jobs.StopProductiveJobsEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideStopProductiveJobsEntityMapperFactory implements Factory<StopProductiveJobsEntityMapper> {
  private final DataModule module;

  public DataModule_ProvideStopProductiveJobsEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public StopProductiveJobsEntityMapper get() {
    // Nothing is cached here, so the module method runs on each call.
    return provideStopProductiveJobsEntityMapper(module);
  }

  public static DataModule_ProvideStopProductiveJobsEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideStopProductiveJobsEntityMapperFactory(module);
  }

  public static StopProductiveJobsEntityMapper provideStopProductiveJobsEntityMapper(DataModule instance) {
    // A null return from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStopProductiveJobsEntityMapper());
  }
}
