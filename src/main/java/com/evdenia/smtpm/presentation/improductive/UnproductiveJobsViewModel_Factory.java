/*
 * Builds UnproductiveJobsViewModel instances for Dagger from two providers, one for the
 * improductive jobs repository and one for the productive jobs repository. create stores the
 * providers. get resolves both and passes them to newInstance, which calls the ViewModel
 * constructor directly.
 */
package com.evdenia.smtpm.presentation.improductive;

import com.evdenia.smtpm.data.repository.jobs.ImproductiveJobsRepository;
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class UnproductiveJobsViewModel_Factory implements Factory<UnproductiveJobsViewModel> {
  private final Provider<ImproductiveJobsRepository> unproductiveJobsRepositoryProvider;

  private final Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider;

  public UnproductiveJobsViewModel_Factory(
      Provider<ImproductiveJobsRepository> unproductiveJobsRepositoryProvider,
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    this.unproductiveJobsRepositoryProvider = unproductiveJobsRepositoryProvider;
    this.productiveJobsRepositoryProvider = productiveJobsRepositoryProvider;
  }

  @Override
  public UnproductiveJobsViewModel get() {
    return newInstance(unproductiveJobsRepositoryProvider.get(), productiveJobsRepositoryProvider.get());
  }

  public static UnproductiveJobsViewModel_Factory create(
      Provider<ImproductiveJobsRepository> unproductiveJobsRepositoryProvider,
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    return new UnproductiveJobsViewModel_Factory(unproductiveJobsRepositoryProvider, productiveJobsRepositoryProvider);
  }

  /**
   * Arguments follow the ViewModel constructor order: the improductive repository first, the
   * productive one second.
   */
  public static UnproductiveJobsViewModel newInstance(
      ImproductiveJobsRepository unproductiveJobsRepository,
      ProductiveJobsRepository productiveJobsRepository) {
    return new UnproductiveJobsViewModel(unproductiveJobsRepository, productiveJobsRepository);
  }
}
