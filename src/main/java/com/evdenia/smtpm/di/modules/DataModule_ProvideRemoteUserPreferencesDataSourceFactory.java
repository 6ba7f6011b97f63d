/*
 * Supplies a RemoteUserPreferencesDataSource to the dependency graph. It resolves a users service
 * holder and three mappers and hands them to DataModule.provideRemoteUserPreferencesDataSource.
 * The component can keep the factory from create and call get, which resolves every dependency on
 * each call. It can also pass already resolved objects straight to the static provide method. Both
 * paths end in the same non-null check on the module's result.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.appinfo.AppInfoResponseEntityMapper;
import com.evdenia.smtpm.data.mapper.notifyboss.NotifySectionBossEntityMapper;
import com.evdenia.smtpm.data.mapper.userpreferences.UserPreferencesEntityMapper;
import com.evdenia.smtpm.data.model.UsersServiceHolder;
import com.evdenia.smtpm.data.repository.datasource.userpreferences.RemoteUserPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DataModule_ProvideRemoteUserPreferencesDataSourceFactory implements Factory<RemoteUserPreferencesDataSource> {
  /**
   * The module whose provide method builds the data source; it is final, so one factory always
   * delegates to the same module instance.
   */
  private final DataModule module;

  private final Provider<UsersServiceHolder> usersServiceHolderProvider;

  private final Provider<UserPreferencesEntityMapper> userPreferencesEntityMapperProvider;

  private final Provider<AppInfoResponseEntityMapper> appInfoResponseEntityMapperProvider;

  private final Provider<NotifySectionBossEntityMapper> notifySectionBossEntityMapperProvider;

  public DataModule_ProvideRemoteUserPreferencesDataSourceFactory(DataModule module,
      Provider<UsersServiceHolder> usersServiceHolderProvider,
      Provider<UserPreferencesEntityMapper> userPreferencesEntityMapperProvider,
      Provider<AppInfoResponseEntityMapper> appInfoResponseEntityMapperProvider,
      Provider<NotifySectionBossEntityMapper> notifySectionBossEntityMapperProvider) {
    this.module = module;
    this.usersServiceHolderProvider = usersServiceHolderProvider;
    this.userPreferencesEntityMapperProvider = userPreferencesEntityMapperProvider;
    this.appInfoResponseEntityMapperProvider = appInfoResponseEntityMapperProvider;
    this.notifySectionBossEntityMapperProvider = notifySectionBossEntityMapperProvider;
  }

  @Override
  public RemoteUserPreferencesDataSource get() {
    // Java evaluates these arguments left to right, so the service holder is resolved first, then
    // the user preferences, app info and notify boss mappers. Nothing is cached here, so each get
    // call asks every provider again.
    return provideRemoteUserPreferencesDataSource(module, usersServiceHolderProvider.get(),
        userPreferencesEntityMapperProvider.get(), appInfoResponseEntityMapperProvider.get(),
        notifySectionBossEntityMapperProvider.get());
  }

  /**
   * Only wraps the providers without resolving any of them, so nothing is built until get is
   * called.
   */
  public static DataModule_ProvideRemoteUserPreferencesDataSourceFactory create(DataModule module,
      Provider<UsersServiceHolder> usersServiceHolderProvider,
      Provider<UserPreferencesEntityMapper> userPreferencesEntityMapperProvider,
      Provider<AppInfoResponseEntityMapper> appInfoResponseEntityMapperProvider,
      Provider<NotifySectionBossEntityMapper> notifySectionBossEntityMapperProvider) {
    return new DataModule_ProvideRemoteUserPreferencesDataSourceFactory(module, usersServiceHolderProvider,
        userPreferencesEntityMapperProvider, appInfoResponseEntityMapperProvider,
        notifySectionBossEntityMapperProvider);
  }

  public static RemoteUserPreferencesDataSource provideRemoteUserPreferencesDataSource(DataModule instance,
      UsersServiceHolder usersServiceHolder,
      UserPreferencesEntityMapper userPreferencesEntityMapper,
      AppInfoResponseEntityMapper appInfoResponseEntityMapper,
      NotifySectionBossEntityMapper notifySectionBossEntityMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // data source fails here, when the graph resolves it, instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteUserPreferencesDataSource(usersServiceHolder, userPreferencesEntityMapper, appInfoResponseEntityMapper, notifySectionBossEntityMapper));
  }
}
