/*
 * Builds WorkshopOrderViewModel instances for Dagger from providers of its two repositories.
 * create wraps the providers. Each get call takes one WorkshopOrderRepository and one
 * ProductiveJobsRepository from them and hands both to newInstance, which calls the constructor in
 * that order. newInstance can also be called directly when both repositories are already at hand.
 */
package com.evdenia.smtpm.presentation.workshoporder;

import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository;
import com.evdenia.smtpm.data.repository.workshoporder.WorkshopOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class WorkshopOrderViewModel_Factory implements Factory<WorkshopOrderViewModel> {
  private final Provider<WorkshopOrderRepository> workshopOrderRepositoryProvider;

  private final Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider;

  public WorkshopOrderViewModel_Factory(
      Provider<WorkshopOrderRepository> workshopOrderRepositoryProvider,
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    this.workshopOrderRepositoryProvider = workshopOrderRepositoryProvider;
    this.productiveJobsRepositoryProvider = productiveJobsRepositoryProvider;
  }

  @Override
  public WorkshopOrderViewModel get() {
    // Repositories are fetched on every get, so whether two view models share one depends on the
    // providers' scoping, not on this factory.
    return newInstance(workshopOrderRepositoryProvider.get(), productiveJobsRepositoryProvider.get());
  }

  /**
   * Adds no checks, so a null provider only fails with a NullPointerException later, when get is
   * called.
   */
  public static WorkshopOrderViewModel_Factory create(
      Provider<WorkshopOrderRepository> workshopOrderRepositoryProvider,
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    return new WorkshopOrderViewModel_Factory(workshopOrderRepositoryProvider, productiveJobsRepositoryProvider);
  }

  public static WorkshopOrderViewModel newInstance(
      WorkshopOrderRepository workshopOrderRepository,
      ProductiveJobsRepository productiveJobsRepository) {
    return new WorkshopOrderViewModel(workshopOrderRepository, productiveJobsRepository);
  }
}
