/*
 * Supplies a WorkshopOrderRepository on top of a RemoteWorkshopOrderDataSource, the type the
 * matching data source factory builds from the workshop order service holder and four mappers. get
 * resolves that data source and hands it to DataModule.provideWorkshopOrderRepository, whose
 * result must not be null.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.repository.datasource.workshoporder.RemoteWorkshopOrderDataSource;
import com.evdenia.smtpm.data.repository.workshoporder.WorkshopOrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DataModule_ProvideWorkshopOrderRepositoryFactory implements Factory<WorkshopOrderRepository> {
  private final DataModule module;

  /**
   * Resolving this can pull in the whole chain of service holder and mappers behind the data
   * source.
   */
  private final Provider<RemoteWorkshopOrderDataSource> remoteWorkshopOrderDataSourceProvider;

  public DataModule_ProvideWorkshopOrderRepositoryFactory(DataModule module,
      Provider<RemoteWorkshopOrderDataSource> remoteWorkshopOrderDataSourceProvider) {
    this.module = module;
    this.remoteWorkshopOrderDataSourceProvider = remoteWorkshopOrderDataSourceProvider;
  }

  @Override
  public WorkshopOrderRepository get() {
    // The data source is requested again on every call.
    return provideWorkshopOrderRepository(module, remoteWorkshopOrderDataSourceProvider.get());
  }

  public static DataModule_ProvideWorkshopOrderRepositoryFactory create(DataModule module,
      Provider<RemoteWorkshopOrderDataSource> remoteWorkshopOrderDataSourceProvider) {
    return new DataModule_ProvideWorkshopOrderRepositoryFactory(module, remoteWorkshopOrderDataSourceProvider);
  }

  public static WorkshopOrderRepository provideWorkshopOrderRepository(DataModule instance,
      RemoteWorkshopOrderDataSource remoteWorkshopOrderDataSource) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkshopOrderRepository(remoteWorkshopOrderDataSource));
  }
}
