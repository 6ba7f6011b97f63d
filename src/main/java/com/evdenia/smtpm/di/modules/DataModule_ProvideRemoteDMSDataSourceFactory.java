/*
 * Produces a RemoteDMSDataSource by giving a DMSService to DataModule.provideRemoteDMSDataSource;
 * being a Provider of that type, it can be handed to DataModule_ProvideDMSRepositoryFactory.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.net.DMSService;
import com.evdenia.smtpm.data.repository.datasource.dms.RemoteDMSDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DataModule_ProvideRemoteDMSDataSourceFactory implements Factory<RemoteDMSDataSource> {
  private final DataModule module;

  private final Provider<DMSService> dmsServiceProvider;

  public DataModule_ProvideRemoteDMSDataSourceFactory(DataModule module,
      Provider<DMSService> dmsServiceProvider) {
    this.module = module;
    this.dmsServiceProvider = dmsServiceProvider;
  }

  @Override
  public RemoteDMSDataSource get() {
    // Asks the DMSService provider on each call, so whether the service is shared is set by that
    // provider.
    return provideRemoteDMSDataSource(module, dmsServiceProvider.get());
  }

  public static DataModule_ProvideRemoteDMSDataSourceFactory create(DataModule module,
      Provider<DMSService> dmsServiceProvider) {
    return new DataModule_ProvideRemoteDMSDataSourceFactory(module, dmsServiceProvider);
  }

  public static RemoteDMSDataSource provideRemoteDMSDataSource(DataModule instance,
      DMSService dmsService) {
    // Rejects a null data source from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDMSDataSource(dmsService));
  }
}
