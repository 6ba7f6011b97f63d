/*
 * Produces a UsersRepository by passing a RemoteUsersDataSource to
 * DataModule.provideFileSendRepository.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.repository.UsersRepository;
import com.evdenia.smtpm.data.repository.datasource.RemoteUsersDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DataModule_ProvideFileSendRepositoryFactory implements Factory<UsersRepository> {
  private final DataModule module;

  /**
   * Resolved lazily: nothing is requested from it until get() runs.
   */
  private final Provider<RemoteUsersDataSource> remoteUsersDataSourceProvider;

  public DataModule_ProvideFileSendRepositoryFactory(DataModule module,
      Provider<RemoteUsersDataSource> remoteUsersDataSourceProvider) {
    this.module = module;
    this.remoteUsersDataSourceProvider = remoteUsersDataSourceProvider;
  }

  @Override
  public UsersRepository get() {
    // Each get() pulls a data source and asks the module for a repository; reuse of either depends
    // on the provider and the module.
    return provideFileSendRepository(module, remoteUsersDataSourceProvider.get());
  }

  public static DataModule_ProvideFileSendRepositoryFactory create(DataModule module,
      Provider<RemoteUsersDataSource> remoteUsersDataSourceProvider) {
    return new DataModule_ProvideFileSendRepositoryFactory(module, remoteUsersDataSourceProvider);
  }

  public static UsersRepository provideFileSendRepository(DataModule instance,
      RemoteUsersDataSource remoteUsersDataSource) {
    // A null repository from the module throws here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideFileSendRepository(remoteUsersDataSource));
  }
}
