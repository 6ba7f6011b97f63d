/*
 * Fills the navigator and viewModelFactory fields of a WorkshopOrderActivity from Dagger
 * providers. The providers are held from construction, and each injectMembers call takes one value
 * from each provider and passes it to the matching static setter. Those setters write the
 * activity's fields directly, so the fields must be reachable from this package.
 */
package com.evdenia.smtpm.presentation.workshoporder;

import androidx.lifecycle.ViewModelProvider;

import com.evdenia.smtpm.util.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class WorkshopOrderActivity_MembersInjector implements MembersInjector<WorkshopOrderActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WorkshopOrderActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WorkshopOrderActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WorkshopOrderActivity_MembersInjector(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WorkshopOrderActivity instance) {
    // Provider.get runs on every injection rather than once, so an unscoped provider can give each
    // activity its own instance.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a component can set an already obtained Navigator without going through the
   * providers.
   */
  public static void injectNavigator(WorkshopOrderActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(WorkshopOrderActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
