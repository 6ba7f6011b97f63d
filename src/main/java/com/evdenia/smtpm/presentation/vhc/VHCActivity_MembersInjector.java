/*
 * Assigns the navigator and viewModelFactory fields of a VHCActivity that already exists.
 * injectMembers calls get() on each of its two providers at that moment and hands the values to
 * the static setters, navigator first. Those setters can also be called directly, and create is a
 * static shortcut for the constructor.
 */
package com.evdenia.smtpm.presentation.vhc;

import androidx.lifecycle.ViewModelProvider;

import com.evdenia.smtpm.util.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class VHCActivity_MembersInjector implements MembersInjector<VHCActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VHCActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VHCActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VHCActivity_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VHCActivity instance) {
    // Neither field is set before this call, so the activity must be injected before using them.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(VHCActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(VHCActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
