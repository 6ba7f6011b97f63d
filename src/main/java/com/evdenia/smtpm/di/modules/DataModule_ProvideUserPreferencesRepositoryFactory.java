/*
 * Supplies a UserPreferencesRepository built on a RemoteUserPreferencesDataSource, the type
 * produced by DataModule_ProvideRemoteUserPreferencesDataSourceFactory. get resolves the data
 * source provider and hands the result to DataModule.provideUserPreferencesRepository, whose
 * result must be non-null.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.repository.datasource.userpreferences.RemoteUserPreferencesDataSource;
import com.evdenia.smtpm.data.repository.userpreferences.UserPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DataModule_ProvideUserPreferencesRepositoryFactory implements Factory<UserPreferencesRepository> {
  private final DataModule module;

  /**
   * Resolving this provider may in turn resolve the data source's own service holder and mappers.
   */
  private final Provider<RemoteUserPreferencesDataSource> remoteUserPreferencesDataSourceProvider;

  public DataModule_ProvideUserPreferencesRepositoryFactory(DataModule module,
      Provider<RemoteUserPreferencesDataSource> remoteUserPreferencesDataSourceProvider) {
    this.module = module;
    this.remoteUserPreferencesDataSourceProvider = remoteUserPreferencesDataSourceProvider;
  }

  @Override
  public UserPreferencesRepository get() {
    // A new request goes to the data source provider on every call.
    return provideUserPreferencesRepository(module, remoteUserPreferencesDataSourceProvider.get());
  }

  public static DataModule_ProvideUserPreferencesRepositoryFactory create(DataModule module,
      Provider<RemoteUserPreferencesDataSource> remoteUserPreferencesDataSourceProvider) {
    return new DataModule_ProvideUserPreferencesRepositoryFactory(module,
        remoteUserPreferencesDataSourceProvider);
  }

  public static UserPreferencesRepository provideUserPreferencesRepository(DataModule instance,
      RemoteUserPreferencesDataSource remoteUserPreferencesDataSource) {
    // A null repository from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferencesRepository(remoteUserPreferencesDataSource));
  }
}
