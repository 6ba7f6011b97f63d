/*
 * Supplies the WorkshopOrderPostWorkshopOrderEntityMapper, the fourth dependency of the remote
 * workshop order data source factory. It calls DataModule's no-argument provide method and rejects
 * a null result.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.workshoporder.WorkshopOrderPostWorkshopOrderEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideWorkshopOrderPostWorkshopOrderEntityMapperFactory implements Factory<WorkshopOrderPostWorkshopOrderEntityMapper> {
  private final DataModule module;

  public DataModule_ProvideWorkshopOrderPostWorkshopOrderEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public WorkshopOrderPostWorkshopOrderEntityMapper get() {
    // No instance is kept, so every call runs the module method again.
    return provideWorkshopOrderPostWorkshopOrderEntityMapper(module);
  }

  public static DataModule_ProvideWorkshopOrderPostWorkshopOrderEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideWorkshopOrderPostWorkshopOrderEntityMapperFactory(module);
  }

  public static WorkshopOrderPostWorkshopOrderEntityMapper provideWorkshopOrderPostWorkshopOrderEntityMapper(DataModule instance) {
    // A null mapper causes a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkshopOrderPostWorkshopOrderEntityMapper());
  }
}
