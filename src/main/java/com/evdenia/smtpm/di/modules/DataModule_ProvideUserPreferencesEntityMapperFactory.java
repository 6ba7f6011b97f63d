/*
 * Supplies a UserPreferencesEntityMapper from DataModule. It is the same type that the remote user
 * preferences data source factory takes as its second dependency.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.userpreferences.UserPreferencesEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DataModule_ProvideUserPreferencesEntityMapperFactory implements Factory<UserPreferencesEntityMapper> {
  private final DataModule module;

  public DataModule_ProvideUserPreferencesEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public UserPreferencesEntityMapper get() {
    return provideUserPreferencesEntityMapper(module);
  }

  public static DataModule_ProvideUserPreferencesEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvideUserPreferencesEntityMapperFactory(module);
  }

  public static UserPreferencesEntityMapper provideUserPreferencesEntityMapper(DataModule instance) {
    // The module method takes no arguments, and a null result throws a NullPointerException
    // instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferencesEntityMapper());
  }
}
