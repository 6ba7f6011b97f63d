/*
 * Builds ProductiveJobsDetailsViewModel instances for Dagger from a single
 * ProductiveJobsRepository provider. create stores the provider. get resolves it and calls
 * newInstance, which calls the ViewModel constructor directly.
 */
package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails;

import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ProductiveJobsDetailsViewModel_Factory implements Factory<ProductiveJobsDetailsViewModel> {
  private final Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider;

  public ProductiveJobsDetailsViewModel_Factory(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    this.productiveJobsRepositoryProvider = productiveJobsRepositoryProvider;
  }

  @Override
  public ProductiveJobsDetailsViewModel get() {
    return newInstance(productiveJobsRepositoryProvider.get());
  }

  public static ProductiveJobsDetailsViewModel_Factory create(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    return new ProductiveJobsDetailsViewModel_Factory(productiveJobsRepositoryProvider);
  }

  public static ProductiveJobsDetailsViewModel newInstance(
      ProductiveJobsRepository productiveJobsRepository) {
    return new ProductiveJobsDetailsViewModel(productiveJobsRepository);
  }
}
