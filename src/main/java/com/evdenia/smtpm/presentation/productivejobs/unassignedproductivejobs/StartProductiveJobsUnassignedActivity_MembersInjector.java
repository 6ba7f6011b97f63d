/*
 * Fills the @Inject fields of StartProductiveJobsUnassignedActivity for Dagger. injectMembers
 * takes one Navigator and one ViewModelProvider.Factory from the stored providers and writes them
 * into the activity's lateinit fields through the static helpers. The activity reads
 * viewModelFactory in setUpViewModel, so these fields must be written before then; its onCreate
 * calls the component's inject first.
 */
package com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs;

import androidx.lifecycle.ViewModelProvider;

import com.evdenia.smtpm.util.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class StartProductiveJobsUnassignedActivity_MembersInjector implements MembersInjector<StartProductiveJobsUnassignedActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StartProductiveJobsUnassignedActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StartProductiveJobsUnassignedActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StartProductiveJobsUnassignedActivity_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StartProductiveJobsUnassignedActivity instance) {
    // Each call asks the providers again, so whether the objects are shared depends on how those
    // providers are scoped.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(StartProductiveJobsUnassignedActivity instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(StartProductiveJobsUnassignedActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
