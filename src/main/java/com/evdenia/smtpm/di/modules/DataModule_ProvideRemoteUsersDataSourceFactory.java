/*
 * Supplies a RemoteUsersDataSource that DataModule builds from a single UsersServiceHolder. get
 * resolves the holder and delegates to the static provide method, which rejects a null result.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.model.UsersServiceHolder;
import com.evdenia.smtpm.data.repository.datasource.RemoteUsersDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DataModule_ProvideRemoteUsersDataSourceFactory implements Factory<RemoteUsersDataSource> {
  private final DataModule module;

  private final Provider<UsersServiceHolder> usersServiceHolderProvider;

  public DataModule_ProvideRemoteUsersDataSourceFactory(DataModule module,
      Provider<UsersServiceHolder> usersServiceHolderProvider) {
    this.module = module;
    this.usersServiceHolderProvider = usersServiceHolderProvider;
  }

  @Override
  public RemoteUsersDataSource get() {
    // The holder provider is asked again on every get call; this factory keeps no instance of its
    // own.
    return provideRemoteUsersDataSource(module, usersServiceHolderProvider.get());
  }

  public static DataModule_ProvideRemoteUsersDataSourceFactory create(DataModule module,
      Provider<UsersServiceHolder> usersServiceHolderProvider) {
    return new DataModule_ProvideRemoteUsersDataSourceFactory(module, usersServiceHolderProvider);
  }

  public static RemoteUsersDataSource provideRemoteUsersDataSource(DataModule instance,
      UsersServiceHolder usersServiceHolder) {
    // A null from the module method raises a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteUsersDataSource(usersServiceHolder));
  }
}
