package com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs;

import androidx.lifecycle.ViewModelProvider;

import com.evdenia.smtpm.util.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class StartProductiveJobsAssignedActivity_MembersInjector implements MembersInjector<StartProductiveJobsAssignedActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StartProductiveJobsAssignedActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StartProductiveJobsAssignedActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StartProductiveJobsAssignedActivity_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StartProductiveJobsAssignedActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(StartProductiveJobsAssignedActivity instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(StartProductiveJobsAssignedActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
