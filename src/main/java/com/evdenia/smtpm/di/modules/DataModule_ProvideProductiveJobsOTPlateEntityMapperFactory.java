/*
 * Supplies ProductiveJobsOTPlateEntityMapper from a DataModule; this Factory's type matches the
 * first mapper provider taken by DataModule_ProvideRemoteJobsDataSourceFactory.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.jobs.ProductiveJobsOTPlateEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideProductiveJobsOTPlateEntityMapperFactory implements Factory<ProductiveJobsOTPlateEntityMapper> {
  /**
   * Set once in the constructor and read by each get().
   */
  private final DataModule module;

  public DataModule_ProvideProductiveJobsOTPlateEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ProductiveJobsOTPlateEntityMapper get() {
    return provideProductiveJobsOTPlateEntityMapper(module);
  }

  public static DataModule_ProvideProductiveJobsOTPlateEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideProductiveJobsOTPlateEntityMapperFactory(module);
  }

  public static ProductiveJobsOTPlateEntityMapper provideProductiveJobsOTPlateEntityMapper(DataModule instance) {
    // Calls the module anew per request and converts a null return into an exception, so consumers
    // never see a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideProductiveJobsOTPlateEntityMapper());
  }
}
