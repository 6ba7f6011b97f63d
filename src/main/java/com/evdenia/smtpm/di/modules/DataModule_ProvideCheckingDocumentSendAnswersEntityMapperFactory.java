/*
 * Supplies CheckingDocumentSendAnswersEntityMapper from a DataModule; as a Factory it can serve as
 * the Provider for the last mapper parameter of DataModule_ProvideRemoteJobsDataSourceFactory.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.checkingdocuments.CheckingDocumentSendAnswersEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideCheckingDocumentSendAnswersEntityMapperFactory implements Factory<CheckingDocumentSendAnswersEntityMapper> {
  private final DataModule module;

  public DataModule_ProvideCheckingDocumentSendAnswersEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CheckingDocumentSendAnswersEntityMapper get() {
    // Uses the module stored at construction and the same static path that outside callers use.
    return provideCheckingDocumentSendAnswersEntityMapper(module);
  }

  public static DataModule_ProvideCheckingDocumentSendAnswersEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideCheckingDocumentSendAnswersEntityMapperFactory(module);
  }

  public static CheckingDocumentSendAnswersEntityMapper provideCheckingDocumentSendAnswersEntityMapper(DataModule instance) {
    // The module result is checked for null on each call; nothing is remembered between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckingDocumentSendAnswersEntityMapper());
  }
}
