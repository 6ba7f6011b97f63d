/*
 * Builds StartProductiveJobsAssignedViewModel instances for Dagger from a single
 * ProductiveJobsRepository provider. create stores the provider. get resolves it and calls
 * newInstance, which calls the ViewModel constructor directly.
 */
package com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs;

import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class StartProductiveJobsAssignedViewModel_Factory implements Factory<StartProductiveJobsAssignedViewModel> {
  private final Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider;

  public StartProductiveJobsAssignedViewModel_Factory(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    this.productiveJobsRepositoryProvider = productiveJobsRepositoryProvider;
  }

  @Override
  public StartProductiveJobsAssignedViewModel get() {
    return newInstance(productiveJobsRepositoryProvider.get());
  }

  public static StartProductiveJobsAssignedViewModel_Factory create(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    return new StartProductiveJobsAssignedViewModel_Factory(productiveJobsRepositoryProvider);
  }

  public static StartProductiveJobsAssignedViewModel newInstance(
      ProductiveJobsRepository productiveJobsRepository) {
    return new StartProductiveJobsAssignedViewModel(productiveJobsRepository);
  }
}
