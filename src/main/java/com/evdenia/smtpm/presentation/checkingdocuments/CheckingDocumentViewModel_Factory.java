/*
 * Builds CheckingDocumentViewModel instances by resolving a ProductiveJobsRepository from its
 * provider and passing it to the constructor. The get() method and the static newInstance form a
 * single path, so code that already has a repository can call newInstance directly.
 */
package com.evdenia.smtpm.presentation.checkingdocuments;

import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class CheckingDocumentViewModel_Factory implements Factory<CheckingDocumentViewModel> {
  private final Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider;

  public CheckingDocumentViewModel_Factory(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    this.productiveJobsRepositoryProvider = productiveJobsRepositoryProvider;
  }

  @Override
  public CheckingDocumentViewModel get() {
    // Each call creates a new view model, and the repository is resolved again from the provider
    // every time.
    return newInstance(productiveJobsRepositoryProvider.get());
  }

  public static CheckingDocumentViewModel_Factory create(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    return new CheckingDocumentViewModel_Factory(productiveJobsRepositoryProvider);
  }

  public static CheckingDocumentViewModel newInstance(
      ProductiveJobsRepository productiveJobsRepository) {
    // Unlike the module factories, no null check is applied here. The constructor receives
    // whatever repository it is given.
    return new CheckingDocumentViewModel(productiveJobsRepository);
  }
}
