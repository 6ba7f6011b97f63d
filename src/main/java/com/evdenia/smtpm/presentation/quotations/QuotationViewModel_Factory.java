package com.evdenia.smtpm.presentation.quotations;

import com.evdenia.smtpm.data.repository.workshoporder.WorkshopOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class QuotationViewModel_Factory implements Factory<QuotationViewModel> {
  private final Provider<WorkshopOrderRepository> workshopOrderRepositoryProvider;

  public QuotationViewModel_Factory(
      Provider<WorkshopOrderRepository> workshopOrderRepositoryProvider) {
    this.workshopOrderRepositoryProvider = workshopOrderRepositoryProvider;
  }

  @Override
  public QuotationViewModel get() {
    return newInstance(workshopOrderRepositoryProvider.get());
  }

  public static QuotationViewModel_Factory create(
      Provider<WorkshopOrderRepository> workshopOrderRepositoryProvider) {
    return new QuotationViewModel_Factory(workshopOrderRepositoryProvider);
  }

  public static QuotationViewModel newInstance(
      WorkshopOrderRepository workshopOrderRepository) {
    return new QuotationViewModel(workshopOrderRepository);
  }
}
