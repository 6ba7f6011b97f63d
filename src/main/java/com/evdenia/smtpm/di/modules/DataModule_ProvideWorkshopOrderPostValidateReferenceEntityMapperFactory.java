/*
 * Supplies the WorkshopOrderPostValidateReferenceEntityMapper, the third dependency of the remote
 * workshop order data source factory. DataModule builds it without arguments, and the result
 * passes through a non-null check.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.workshoporder.WorkshopOrderPostValidateReferenceEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideWorkshopOrderPostValidateReferenceEntityMapperFactory implements Factory<WorkshopOrderPostValidateReferenceEntityMapper> {
  private final DataModule module;

  public DataModule_ProvideWorkshopOrderPostValidateReferenceEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public WorkshopOrderPostValidateReferenceEntityMapper get() {
    // Each call reaches the module again; this class holds no mapper.
    return provideWorkshopOrderPostValidateReferenceEntityMapper(module);
  }

  public static DataModule_ProvideWorkshopOrderPostValidateReferenceEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideWorkshopOrderPostValidateReferenceEntityMapperFactory(module);
  }

  public static WorkshopOrderPostValidateReferenceEntityMapper provideWorkshopOrderPostValidateReferenceEntityMapper(DataModule instance) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkshopOrderPostValidateReferenceEntityMapper());
  }
}
