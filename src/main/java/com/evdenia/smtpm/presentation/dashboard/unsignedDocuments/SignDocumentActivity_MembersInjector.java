package com.evdenia.smtpm.presentation.dashboard.unsignedDocuments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class SignDocumentActivity_MembersInjector implements MembersInjector<SignDocumentActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignDocumentActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignDocumentActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignDocumentActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignDocumentActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SignDocumentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
