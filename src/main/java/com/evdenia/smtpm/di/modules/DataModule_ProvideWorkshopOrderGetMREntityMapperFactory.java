/*
 * Supplies the WorkshopOrderGetMREntityMapper that the remote workshop order data source factory
 * takes as its second dependency. DataModule builds it with no inputs.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.workshoporder.WorkshopOrderGetMREntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideWorkshopOrderGetMREntityMapperFactory implements Factory<WorkshopOrderGetMREntityMapper> {
  private final DataModule module;

  public DataModule_ProvideWorkshopOrderGetMREntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public WorkshopOrderGetMREntityMapper get() {
    // Delegates to the static method with the module held since construction.
    return provideWorkshopOrderGetMREntityMapper(module);
  }

  public static DataModule_ProvideWorkshopOrderGetMREntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideWorkshopOrderGetMREntityMapperFactory(module);
  }

  public static WorkshopOrderGetMREntityMapper provideWorkshopOrderGetMREntityMapper(DataModule instance) {
    // A null mapper is rejected with a NullPointerException before any caller sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkshopOrderGetMREntityMapper());
  }
}
