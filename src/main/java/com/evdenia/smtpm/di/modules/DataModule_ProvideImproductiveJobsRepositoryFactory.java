/*
 * Builds an ImproductiveJobsRepository from a RemoteJobsDataSource supplied by a Provider;
 * DataModule_ProvideRemoteJobsDataSourceFactory fits that slot, so this repository sits on top of
 * the jobs service holder and the mapper set that factory takes.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.repository.datasource.jobs.RemoteJobsDataSource;
import com.evdenia.smtpm.data.repository.jobs.ImproductiveJobsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DataModule_ProvideImproductiveJobsRepositoryFactory implements Factory<ImproductiveJobsRepository> {
  private final DataModule module;

  private final Provider<RemoteJobsDataSource> remoteJobsDataSourceProvider;

  public DataModule_ProvideImproductiveJobsRepositoryFactory(DataModule module,
      Provider<RemoteJobsDataSource> remoteJobsDataSourceProvider) {
    this.module = module;
    this.remoteJobsDataSourceProvider = remoteJobsDataSourceProvider;
  }

  @Override
  public ImproductiveJobsRepository get() {
    // The data source provider is asked again on every get(), so whether the repository shares a
    // data source depends on that provider.
    return provideImproductiveJobsRepository(module, remoteJobsDataSourceProvider.get());
  }

  public static DataModule_ProvideImproductiveJobsRepositoryFactory create(DataModule module,
      Provider<RemoteJobsDataSource> remoteJobsDataSourceProvider) {
    return new DataModule_ProvideImproductiveJobsRepositoryFactory(module, remoteJobsDataSourceProvider);
  }

  public static ImproductiveJobsRepository provideImproductiveJobsRepository(DataModule instance,
      RemoteJobsDataSource remoteJobsDataSource) {
    // A null repository from the module raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideImproductiveJobsRepository(remoteJobsDataSource));
  }
}
