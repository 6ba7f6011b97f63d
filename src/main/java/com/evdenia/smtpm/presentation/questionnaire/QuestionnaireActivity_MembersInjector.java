/*
 * Writes the injected viewModelFactory into a QuestionnaireActivity. On every call, injectMembers
 * takes one ViewModelProvider.Factory from the stored provider and assigns it through the static
 * helper, which needs that field to be reachable from this package. create() just wraps the
 * provider.
 */
package com.evdenia.smtpm.presentation.questionnaire;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class QuestionnaireActivity_MembersInjector implements MembersInjector<QuestionnaireActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QuestionnaireActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuestionnaireActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QuestionnaireActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuestionnaireActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QuestionnaireActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
