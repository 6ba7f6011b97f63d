/*
 * Supplies a VHCRepository on top of a RemoteVHCDataSource. get resolves the data source, which
 * itself needs a VhcServiceHolder and two VHC mappers, and passes it to
 * DataModule.provideVHCRepository.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.repository.datasource.vhc.RemoteVHCDataSource;
import com.evdenia.smtpm.data.repository.vhc.VHCRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DataModule_ProvideVHCRepositoryFactory implements Factory<VHCRepository> {
  private final DataModule module;

  private final Provider<RemoteVHCDataSource> remoteVHCDataSourceProvider;

  public DataModule_ProvideVHCRepositoryFactory(DataModule module,
      Provider<RemoteVHCDataSource> remoteVHCDataSourceProvider) {
    this.module = module;
    this.remoteVHCDataSourceProvider = remoteVHCDataSourceProvider;
  }

  @Override
  public VHCRepository get() {
    // The data source is requested anew on each call; any reuse comes from the provider passed in.
    return provideVHCRepository(module, remoteVHCDataSourceProvider.get());
  }

  public static DataModule_ProvideVHCRepositoryFactory create(DataModule module,
      Provider<RemoteVHCDataSource> remoteVHCDataSourceProvider) {
    return new DataModule_ProvideVHCRepositoryFactory(module, remoteVHCDataSourceProvider);
  }

  public static VHCRepository provideVHCRepository(DataModule instance,
      RemoteVHCDataSource remoteVHCDataSource) {
    // Null results from the module are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVHCRepository(remoteVHCDataSource));
  }
}
