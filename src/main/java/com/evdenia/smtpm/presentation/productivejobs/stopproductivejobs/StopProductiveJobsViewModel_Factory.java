/*
 * Builds StopProductiveJobsViewModel instances for Dagger. The factory keeps a Provider of
 * ProductiveJobsRepository. On each get() it takes a repository from that provider and passes it
 * to newInstance, which calls the constructor. create() wraps a provider in a new factory, and
 * newInstance can be called directly when a repository is already at hand.
 */
package com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs;

import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class StopProductiveJobsViewModel_Factory implements Factory<StopProductiveJobsViewModel> {
  private final Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider;

  public StopProductiveJobsViewModel_Factory(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    this.productiveJobsRepositoryProvider = productiveJobsRepositoryProvider;
  }

  @Override
  public StopProductiveJobsViewModel get() {
    return newInstance(productiveJobsRepositoryProvider.get());
  }

  public static StopProductiveJobsViewModel_Factory create(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    return new StopProductiveJobsViewModel_Factory(productiveJobsRepositoryProvider);
  }

  public static StopProductiveJobsViewModel newInstance(
      ProductiveJobsRepository productiveJobsRepository) {
    return new StopProductiveJobsViewModel(productiveJobsRepository);
  }
}
