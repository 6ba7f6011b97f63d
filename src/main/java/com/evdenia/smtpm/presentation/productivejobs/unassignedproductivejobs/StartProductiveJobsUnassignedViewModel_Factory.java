/*
 * Creates StartProductiveJobsUnassignedViewModel for Dagger from two repositories. The factory
 * keeps one Provider for ProductiveJobsRepository and one for UserPreferencesRepository. get()
 * takes one of each and passes them, in that order, to newInstance, which calls the constructor.
 * create() builds a factory from the two providers, and newInstance serves callers that already
 * hold both repositories.
 */
package com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs;

import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository;
import com.evdenia.smtpm.data.repository.userpreferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class StartProductiveJobsUnassignedViewModel_Factory implements Factory<StartProductiveJobsUnassignedViewModel> {
  private final Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public StartProductiveJobsUnassignedViewModel_Factory(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.productiveJobsRepositoryProvider = productiveJobsRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public StartProductiveJobsUnassignedViewModel get() {
    // Each get() asks both providers again, so whether the repositories are shared between
    // ViewModels depends on how those providers are scoped.
    return newInstance(productiveJobsRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static StartProductiveJobsUnassignedViewModel_Factory create(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new StartProductiveJobsUnassignedViewModel_Factory(productiveJobsRepositoryProvider, userPreferencesRepositoryProvider);
  }

  public static StartProductiveJobsUnassignedViewModel newInstance(
      ProductiveJobsRepository productiveJobsRepository,
      UserPreferencesRepository userPreferencesRepository) {
    return new StartProductiveJobsUnassignedViewModel(productiveJobsRepository, userPreferencesRepository);
  }
}
