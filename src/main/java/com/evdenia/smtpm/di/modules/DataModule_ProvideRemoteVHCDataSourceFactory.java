/*
 * Supplies a RemoteVHCDataSource by resolving a VhcServiceHolder, a VHCFileEntityMapper and a
 * GenerateVHCEntityMapper and passing them to DataModule.provideRemoteVHCDataSource.
 * VHCFileEntityMapper is the same type that DataModule_ProvideVHCVideoEntityMapperFactory
 * supplies. A null from the module is turned into a NullPointerException before anything receives
 * it.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.vhc.GenerateVHCEntityMapper;
import com.evdenia.smtpm.data.mapper.vhc.VHCFileEntityMapper;
import com.evdenia.smtpm.data.model.VhcServiceHolder;
import com.evdenia.smtpm.data.repository.datasource.vhc.RemoteVHCDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DataModule_ProvideRemoteVHCDataSourceFactory implements Factory<RemoteVHCDataSource> {
  private final DataModule module;

  private final Provider<VhcServiceHolder> vhcServiceHolderProvider;

  private final Provider<VHCFileEntityMapper> vhcFileEntityMapperProvider;

  private final Provider<GenerateVHCEntityMapper> generateVHCEntityMapperProvider;

  public DataModule_ProvideRemoteVHCDataSourceFactory(DataModule module,
      Provider<VhcServiceHolder> vhcServiceHolderProvider,
      Provider<VHCFileEntityMapper> vhcFileEntityMapperProvider,
      Provider<GenerateVHCEntityMapper> generateVHCEntityMapperProvider) {
    this.module = module;
    this.vhcServiceHolderProvider = vhcServiceHolderProvider;
    this.vhcFileEntityMapperProvider = vhcFileEntityMapperProvider;
    this.generateVHCEntityMapperProvider = generateVHCEntityMapperProvider;
  }

  @Override
  public RemoteVHCDataSource get() {
    // Dependencies are resolved in parameter order on every call, with nothing cached in this
    // class.
    return provideRemoteVHCDataSource(module, vhcServiceHolderProvider.get(),
        vhcFileEntityMapperProvider.get(), generateVHCEntityMapperProvider.get());
  }

  /**
   * Stores the three providers without resolving them; building is deferred until get.
   */
  public static DataModule_ProvideRemoteVHCDataSourceFactory create(DataModule module,
      Provider<VhcServiceHolder> vhcServiceHolderProvider,
      Provider<VHCFileEntityMapper> vhcFileEntityMapperProvider,
      Provider<GenerateVHCEntityMapper> generateVHCEntityMapperProvider) {
    return new DataModule_ProvideRemoteVHCDataSourceFactory(module, vhcServiceHolderProvider,
        vhcFileEntityMapperProvider, generateVHCEntityMapperProvider);
  }

  public static RemoteVHCDataSource provideRemoteVHCDataSource(DataModule instance,
      VhcServiceHolder vhcServiceHolder, VHCFileEntityMapper vhcFileEntityMapper,
      GenerateVHCEntityMapper generateVHCEntityMapper) {
    // The three values reach the module method in the same order as its parameters, and a null
    // result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteVHCDataSource(vhcServiceHolder, vhcFileEntityMapper, generateVHCEntityMapper));
  }
}
