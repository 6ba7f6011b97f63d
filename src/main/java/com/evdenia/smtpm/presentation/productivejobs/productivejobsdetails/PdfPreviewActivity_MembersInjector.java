package com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class PdfPreviewActivity_MembersInjector implements MembersInjector<PdfPreviewActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PdfPreviewActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PdfPreviewActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PdfPreviewActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PdfPreviewActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PdfPreviewActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
