/*
 * Supplies CheckingDocumentRequestResponseEntityMapper from a DataModule;
 * DataModule_ProvideRemoteJobsDataSourceFactory takes a Provider of this type, which this Factory
 * satisfies.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.checkingdocuments.CheckingDocumentRequestResponseEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideCheckingDocumentRequestResponseEntityMapperFactory implements Factory<CheckingDocumentRequestResponseEntityMapper> {
  private final DataModule module;

  public DataModule_ProvideCheckingDocumentRequestResponseEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CheckingDocumentRequestResponseEntityMapper get() {
    // Delegates to the static method, so both paths share the same null check.
    return provideCheckingDocumentRequestResponseEntityMapper(module);
  }

  public static DataModule_ProvideCheckingDocumentRequestResponseEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideCheckingDocumentRequestResponseEntityMapperFactory(module);
  }

  public static CheckingDocumentRequestResponseEntityMapper provideCheckingDocumentRequestResponseEntityMapper(DataModule instance) {
    // Each call reaches the module's provider method; a null result makes checkNotNullFromProvides
    // throw.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckingDocumentRequestResponseEntityMapper());
  }
}
