/*
 * Supplies a StopJobEntityMapper straight from DataModule. It has no dependencies of its own and
 * applies a non-null check to the result.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.jobs.StopJobEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideStopJobEntityMapperFactory implements Factory<StopJobEntityMapper> {
  private final DataModule module;

  public DataModule_ProvideStopJobEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public StopJobEntityMapper get() {
    return provideStopJobEntityMapper(module);
  }

  public static DataModule_ProvideStopJobEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideStopJobEntityMapperFactory(module);
  }

  public static StopJobEntityMapper provideStopJobEntityMapper(DataModule instance) {
    // Throws NullPointerException if the module returns null, so no consumer receives a missing
    // mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideStopJobEntityMapper());
  }
}
