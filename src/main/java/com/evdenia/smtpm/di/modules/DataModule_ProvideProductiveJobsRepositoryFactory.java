/*
 * Builds a ProductiveJobsRepository from a DataModule, a RemoteJobsDataSource and the
 * SMTPMDataBase, both dependencies coming from providers.
 * DataModule_ProvideRemoteJobsDataSourceFactory matches the first provider type, so the remote
 * data source and the local database meet in this repository.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.database.SMTPMDataBase;
import com.evdenia.smtpm.data.repository.datasource.jobs.RemoteJobsDataSource;
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DataModule_ProvideProductiveJobsRepositoryFactory implements Factory<ProductiveJobsRepository> {
  private final DataModule module;

  private final Provider<RemoteJobsDataSource> remoteJobsDataSourceProvider;

  private final Provider<SMTPMDataBase> databaseProvider;

  public DataModule_ProvideProductiveJobsRepositoryFactory(DataModule module,
      Provider<RemoteJobsDataSource> remoteJobsDataSourceProvider,
      Provider<SMTPMDataBase> databaseProvider) {
    this.module = module;
    this.remoteJobsDataSourceProvider = remoteJobsDataSourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductiveJobsRepository get() {
    // The data source is requested before the database, and both are requested again on every
    // get(); this class caches nothing, so any sharing comes from the providers' own scoping.
    return provideProductiveJobsRepository(module, remoteJobsDataSourceProvider.get(), databaseProvider.get());
  }

  public static DataModule_ProvideProductiveJobsRepositoryFactory create(DataModule module,
      Provider<RemoteJobsDataSource> remoteJobsDataSourceProvider,
      Provider<SMTPMDataBase> databaseProvider) {
    return new DataModule_ProvideProductiveJobsRepositoryFactory(module, remoteJobsDataSourceProvider,
        databaseProvider);
  }

  public static ProductiveJobsRepository provideProductiveJobsRepository(DataModule instance,
      RemoteJobsDataSource remoteJobsDataSource, SMTPMDataBase database) {
    // Null from the module fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideProductiveJobsRepository(remoteJobsDataSource, database));
  }
}
