/*
 * Creates VHCViewModel instances from a VHCRepository provider and a ProductiveJobsRepository
 * provider. The constructor only stores the providers. get() takes one value from each and passes
 * them to newInstance, which calls the view model constructor in that order. create is a static
 * way to build the same factory.
 */
package com.evdenia.smtpm.presentation.vhc;

import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository;
import com.evdenia.smtpm.data.repository.vhc.VHCRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class VHCViewModel_Factory implements Factory<VHCViewModel> {
  private final Provider<VHCRepository> vhcRepositoryProvider;

  private final Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider;

  public VHCViewModel_Factory(
      Provider<VHCRepository> vhcRepositoryProvider,
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    this.vhcRepositoryProvider = vhcRepositoryProvider;
    this.productiveJobsRepositoryProvider = productiveJobsRepositoryProvider;
  }

  @Override
  public VHCViewModel get() {
    // Each call makes a new view model from whatever the two providers return at that moment.
    return newInstance(vhcRepositoryProvider.get(), productiveJobsRepositoryProvider.get());
  }

  public static VHCViewModel_Factory create(
      Provider<VHCRepository> vhcRepositoryProvider,
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    return new VHCViewModel_Factory(vhcRepositoryProvider, productiveJobsRepositoryProvider);
  }

  public static VHCViewModel newInstance(
      VHCRepository vhcRepository,
      ProductiveJobsRepository productiveJobsRepository) {
    return new VHCViewModel(vhcRepository, productiveJobsRepository);
  }
}
