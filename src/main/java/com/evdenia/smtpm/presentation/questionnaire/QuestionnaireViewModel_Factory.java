/*
 * Builds QuestionnaireViewModel instances. get() takes a ProductiveJobsRepository from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() yields a new
 * ViewModel. create() wraps a provider in a new factory, and newInstance can be used directly when
 * a repository is already at hand.
 */
package com.evdenia.smtpm.presentation.questionnaire;

import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class QuestionnaireViewModel_Factory implements Factory<QuestionnaireViewModel> {
  private final Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider;

  public QuestionnaireViewModel_Factory(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    this.productiveJobsRepositoryProvider = productiveJobsRepositoryProvider;
  }

  @Override
  public QuestionnaireViewModel get() {
    return newInstance(productiveJobsRepositoryProvider.get());
  }

  public static QuestionnaireViewModel_Factory create(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider) {
    return new QuestionnaireViewModel_Factory(productiveJobsRepositoryProvider);
  }

  public static QuestionnaireViewModel newInstance(
      ProductiveJobsRepository productiveJobsRepository) {
    return new QuestionnaireViewModel(productiveJobsRepository);
  }
}
