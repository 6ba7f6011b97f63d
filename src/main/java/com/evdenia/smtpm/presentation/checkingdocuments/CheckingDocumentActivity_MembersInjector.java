/*
 * Fills in the navigator and viewModelFactory fields of a CheckingDocumentActivity from two
 * providers. The injectMembers method fetches one value from each provider and assigns it through
 * the static inject methods. Those static methods can also be called alone to set a single field,
 * for example when supplying test doubles. Both fields are assigned directly, so they must stay
 * visible to this package.
 */
package com.evdenia.smtpm.presentation.checkingdocuments;

import androidx.lifecycle.ViewModelProvider;

import com.evdenia.smtpm.util.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class CheckingDocumentActivity_MembersInjector implements MembersInjector<CheckingDocumentActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CheckingDocumentActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckingDocumentActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CheckingDocumentActivity_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckingDocumentActivity instance) {
    // The navigator is set before the view model factory. Each provider is resolved once per
    // injectMembers call, so injecting the same activity twice replaces both fields with whatever
    // the providers return at that moment.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(CheckingDocumentActivity instance, Navigator navigator) {
    // This is a plain field write with no null check, so a null navigator from the provider would
    // be stored as is.
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(CheckingDocumentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The stored factory is assigned without validation and overwrites any previous value.
    instance.viewModelFactory = viewModelFactory;
  }
}
