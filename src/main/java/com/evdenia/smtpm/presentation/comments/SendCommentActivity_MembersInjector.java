/*
 * Fills the navigator and viewModelFactory fields of a SendCommentActivity from two providers.
 * injectMembers resolves both and assigns them through the static inject methods, which the
 * component can also call directly with already resolved values. The fields are written directly,
 * so they must stay visible to this package.
 */
package com.evdenia.smtpm.presentation.comments;

import androidx.lifecycle.ViewModelProvider;

import com.evdenia.smtpm.util.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class SendCommentActivity_MembersInjector implements MembersInjector<SendCommentActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SendCommentActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SendCommentActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SendCommentActivity_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SendCommentActivity instance) {
    // The navigator is set before the view model factory. Each call resolves both providers again,
    // so injecting the same activity twice replaces both fields.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(SendCommentActivity instance, Navigator navigator) {
    // No null check is made; whatever the provider returned is stored.
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(SendCommentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
