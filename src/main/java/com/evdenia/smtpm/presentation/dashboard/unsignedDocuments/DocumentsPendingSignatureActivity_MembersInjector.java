package com.evdenia.smtpm.presentation.dashboard.unsignedDocuments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DocumentsPendingSignatureActivity_MembersInjector implements MembersInjector<DocumentsPendingSignatureActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DocumentsPendingSignatureActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DocumentsPendingSignatureActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DocumentsPendingSignatureActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DocumentsPendingSignatureActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DocumentsPendingSignatureActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
