/*
 * Builds a SendCommentViewModel from a ProductiveJobsRepository. get resolves the repository and
 * passes it to newInstance, which calls the view model's constructor directly; create only stores
 * the provider.
 */
package com.evdenia.smtpm.presentation.comments;

import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class SendCommentViewModel_Factory implements Factory<SendCommentViewModel> {
  private final Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider;

  public SendCommentViewModel_Factory(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    this.productiveJobsRepositoryProvider = productiveJobsRepositoryProvider;
  }

  @Override
  public SendCommentViewModel get() {
    // A new view model is constructed on every call, each with a freshly requested repository.
    return newInstance(productiveJobsRepositoryProvider.get());
  }

  public static SendCommentViewModel_Factory create(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    return new SendCommentViewModel_Factory(productiveJobsRepositoryProvider);
  }

  public static SendCommentViewModel newInstance(
      ProductiveJobsRepository productiveJobsRepository) {
    // Unlike the DataModule factories, no null check is applied to the repository here.
    return new SendCommentViewModel(productiveJobsRepository);
  }
}
