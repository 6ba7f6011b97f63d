/*
 * Sets the single viewModelFactory field of a ProcessVideoActivity. injectMembers asks the
 * provider for a value at the moment it is called and assigns it through the static
 * injectViewModelFactory, which can also be called directly with a factory already in hand.
 */
package com.evdenia.smtpm.presentation.vhc;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ProcessVideoActivity_MembersInjector implements MembersInjector<ProcessVideoActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProcessVideoActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProcessVideoActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProcessVideoActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProcessVideoActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProcessVideoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
