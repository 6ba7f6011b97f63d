/*
 * Builds a DMSRepository from a DataModule and a RemoteDMSDataSource provider;
 * DataModule_ProvideRemoteDMSDataSourceFactory is such a provider, so the chain runs from
 * DMSService to data source to repository.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.repository.DMSRepository;
import com.evdenia.smtpm.data.repository.datasource.dms.RemoteDMSDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DataModule_ProvideDMSRepositoryFactory implements Factory<DMSRepository> {
  private final DataModule module;

  private final Provider<RemoteDMSDataSource> remoteDMSDataSourceProvider;

  public DataModule_ProvideDMSRepositoryFactory(DataModule module,
      Provider<RemoteDMSDataSource> remoteDMSDataSourceProvider) {
    this.module = module;
    this.remoteDMSDataSourceProvider = remoteDMSDataSourceProvider;
  }

  @Override
  public DMSRepository get() {
    // The data source is fetched from its provider on every get(), so its lifetime follows that
    // provider's scoping.
    return provideDMSRepository(module, remoteDMSDataSourceProvider.get());
  }

  public static DataModule_ProvideDMSRepositoryFactory create(DataModule module,
      Provider<RemoteDMSDataSource> remoteDMSDataSourceProvider) {
    return new DataModule_ProvideDMSRepositoryFactory(module, remoteDMSDataSourceProvider);
  }

  public static DMSRepository provideDMSRepository(DataModule instance,
      RemoteDMSDataSource remoteDMSDataSource) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDMSRepository(remoteDMSDataSource));
  }
}
