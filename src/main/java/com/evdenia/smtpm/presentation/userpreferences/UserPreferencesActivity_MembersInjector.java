/*
 * Assigns the navigator and viewModelFactory fields of a UserPreferencesActivity. Its factory
 * provider is typed on ViewModelFactory rather than the ViewModelProvider.Factory interface.
 * injectMembers calls get() on both providers at that moment and sets navigator first, then the
 * factory. The static setters can also be used directly, and create is a static shortcut for the
 * constructor.
 */
package com.evdenia.smtpm.presentation.userpreferences;

import com.evdenia.smtpm.util.Navigator;
import com.evdenia.smtpm.util.mvvm.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class UserPreferencesActivity_MembersInjector implements MembersInjector<UserPreferencesActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UserPreferencesActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserPreferencesActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UserPreferencesActivity_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserPreferencesActivity instance) {
    // The activity's lateinit fields are assigned only by this call, so it must run before either
    // field is read.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(UserPreferencesActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(UserPreferencesActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
