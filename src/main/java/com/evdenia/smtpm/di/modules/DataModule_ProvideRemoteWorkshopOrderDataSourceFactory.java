/*
 * Supplies a RemoteWorkshopOrderDataSource built from a WorkShopOrderServiceHolder and four
 * mappers. The mappers are the get MR, post validate reference, post workshop order and post
 * quotation order entity mappers. get resolves all five providers and forwards them through the
 * static provide method to DataModule.provideRemoteWorkshopOrderDataSource. The static method can
 * also be called directly with already resolved objects.
 */
package com.evdenia.smtpm.di.modules;

import com.evdenia.smtpm.data.mapper.quotationorder.PostQuotationOrderEntityMapper;
import com.evdenia.smtpm.data.mapper.workshoporder.WorkshopOrderGetMREntityMapper;
import com.evdenia.smtpm.data.mapper.workshoporder.WorkshopOrderPostValidateReferenceEntityMapper;
import com.evdenia.smtpm.data.mapper.workshoporder.WorkshopOrderPostWorkshopOrderEntityMapper;
import com.evdenia.smtpm.data.model.WorkShopOrderServiceHolder;
import com.evdenia.smtpm.data.repository.datasource.workshoporder.RemoteWorkshopOrderDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DataModule_ProvideRemoteWorkshopOrderDataSourceFactory implements Factory<RemoteWorkshopOrderDataSource> {
  private final DataModule module;

  private final Provider<WorkShopOrderServiceHolder> workShopOrderServiceHolderProvider;

  private final Provider<WorkshopOrderGetMREntityMapper> workshopOrderGetMREntityMapperProvider;

  private final Provider<WorkshopOrderPostValidateReferenceEntityMapper> workshopOrderPostValidateReferenceEntityMapperProvider;

  private final Provider<WorkshopOrderPostWorkshopOrderEntityMapper> workshopOrderPostWorkshopOrderEntityMapperProvider;

  /**
   * The only dependency taken from the quotationorder mapper package; it is passed last to the
   * module method.
   */
  private final Provider<PostQuotationOrderEntityMapper> providePostQuotationOrderEntityMapperProvider;

  public DataModule_ProvideRemoteWorkshopOrderDataSourceFactory(DataModule module,
      Provider<WorkShopOrderServiceHolder> workShopOrderServiceHolderProvider,
      Provider<WorkshopOrderGetMREntityMapper> workshopOrderGetMREntityMapperProvider,
      Provider<WorkshopOrderPostValidateReferenceEntityMapper> workshopOrderPostValidateReferenceEntityMapperProvider,
      Provider<WorkshopOrderPostWorkshopOrderEntityMapper> workshopOrderPostWorkshopOrderEntityMapperProvider,
      Provider<PostQuotationOrderEntityMapper> providePostQuotationOrderEntityMapperProvider) {
    this.module = module;
    this.workShopOrderServiceHolderProvider = workShopOrderServiceHolderProvider;
    this.workshopOrderGetMREntityMapperProvider = workshopOrderGetMREntityMapperProvider;
    this.workshopOrderPostValidateReferenceEntityMapperProvider = workshopOrderPostValidateReferenceEntityMapperProvider;
    this.workshopOrderPostWorkshopOrderEntityMapperProvider = workshopOrderPostWorkshopOrderEntityMapperProvider;
    this.providePostQuotationOrderEntityMapperProvider = providePostQuotationOrderEntityMapperProvider;
  }

  @Override
  public RemoteWorkshopOrderDataSource get() {
    // Java evaluates these arguments left to right, so the service holder is obtained first and
    // the quotation order mapper last. If any provider throws, the later ones are not asked and no
    // data source is built. Nothing is cached, so every get call repeats all five requests.
    return provideRemoteWorkshopOrderDataSource(module, workShopOrderServiceHolderProvider.get(),
        workshopOrderGetMREntityMapperProvider.get(),
        workshopOrderPostValidateReferenceEntityMapperProvider.get(),
        workshopOrderPostWorkshopOrderEntityMapperProvider.get(),
        providePostQuotationOrderEntityMapperProvider.get());
  }

  /**
   * Only stores the five providers; resolution waits until get is called.
   */
  public static DataModule_ProvideRemoteWorkshopOrderDataSourceFactory create(DataModule module,
      Provider<WorkShopOrderServiceHolder> workShopOrderServiceHolderProvider,
      Provider<WorkshopOrderGetMREntityMapper> workshopOrderGetMREntityMapperProvider,
      Provider<WorkshopOrderPostValidateReferenceEntityMapper> workshopOrderPostValidateReferenceEntityMapperProvider,
      Provider<WorkshopOrderPostWorkshopOrderEntityMapper> workshopOrderPostWorkshopOrderEntityMapperProvider,
      Provider<PostQuotationOrderEntityMapper> providePostQuotationOrderEntityMapperProvider) {
    return new DataModule_ProvideRemoteWorkshopOrderDataSourceFactory(module,
        workShopOrderServiceHolderProvider, workshopOrderGetMREntityMapperProvider,
        workshopOrderPostValidateReferenceEntityMapperProvider,
        workshopOrderPostWorkshopOrderEntityMapperProvider,
        providePostQuotationOrderEntityMapperProvider);
  }

  public static RemoteWorkshopOrderDataSource provideRemoteWorkshopOrderDataSource(DataModule instance,
      WorkShopOrderServiceHolder workShopOrderServiceHolder,
      WorkshopOrderGetMREntityMapper workshopOrderGetMREntityMapper,
      WorkshopOrderPostValidateReferenceEntityMapper workshopOrderPostValidateReferenceEntityMapper,
      WorkshopOrderPostWorkshopOrderEntityMapper workshopOrderPostWorkshopOrderEntityMapper,
      PostQuotationOrderEntityMapper providePostQuotationOrderEntityMapper) {
    // The argument order mirrors the module method's five parameters. A null return becomes a
    // NullPointerException here, so callers of get never receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteWorkshopOrderDataSource(workShopOrderServiceHolder, workshopOrderGetMREntityMapper, workshopOrderPostValidateReferenceEntityMapper, workshopOrderPostWorkshopOrderEntityMapper, providePostQuotationOrderEntityMapper));
  }
}
