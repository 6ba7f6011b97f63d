/*
 * Supplies UnproductiveJobsActivity with its navigator and ViewModel factory through Dagger's
 * MembersInjector. create wraps the two providers. injectMembers takes one value from each
 * provider and hands it to a static setter that writes the matching activity field. The static
 * setters can also be called on their own with ready values.
 */
package com.evdenia.smtpm.presentation.improductive;

import androidx.lifecycle.ViewModelProvider;

import com.evdenia.smtpm.util.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class UnproductiveJobsActivity_MembersInjector implements MembersInjector<UnproductiveJobsActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UnproductiveJobsActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UnproductiveJobsActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UnproductiveJobsActivity_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UnproductiveJobsActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(UnproductiveJobsActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(UnproductiveJobsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
