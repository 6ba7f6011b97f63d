/*
 * Builds DashboardViewModel from ten injected providers: four repositories and six service
 * holders. The constructor and create only store the providers, and nothing is resolved until
 * get() asks each provider for a value and passes the values on to newInstance. newInstance calls
 * the DashboardViewModel constructor directly, so it can also build a view model from dependencies
 * that are already resolved.
 */
package com.evdenia.smtpm.presentation.dashboard;

import com.evdenia.smtpm.data.model.DatosTrabajoServiceHolder;
import com.evdenia.smtpm.data.model.JobsServiceHolder;
import com.evdenia.smtpm.data.model.RetrofitHolder;
import com.evdenia.smtpm.data.model.UsersServiceHolder;
import com.evdenia.smtpm.data.model.VhcServiceHolder;
import com.evdenia.smtpm.data.model.WorkShopOrderServiceHolder;
import com.evdenia.smtpm.data.repository.DMSRepository;
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository;
import com.evdenia.smtpm.data.repository.userpreferences.UserPreferencesRepository;
import com.evdenia.smtpm.data.repository.vhc.VHCRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Turns off nullness-checker warnings for the whole class; no argument is checked for null here.
 */
@SuppressWarnings("nullness")
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Providers are kept unresolved so each get() fetches its values then; whether a provider hands
   * back a shared instance depends on its own binding.
   */
  private final Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<VHCRepository> vhcRepositoryProvider;

  private final Provider<DMSRepository> dmsRepositoryProvider;

  private final Provider<RetrofitHolder> retrofitHolderProvider;

  private final Provider<UsersServiceHolder> usersServiceHolderProvider;

  private final Provider<WorkShopOrderServiceHolder> workShopOrderServiceHolderProvider;

  private final Provider<VhcServiceHolder> vhcServiceHolderProvider;

  private final Provider<JobsServiceHolder> jobsServiceHolderProvider;

  private final Provider<DatosTrabajoServiceHolder> jobDataServiceHolderProvider;

  /**
   * Only stores the providers; no dependency is created when the factory is built.
   */
  public DashboardViewModel_Factory(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<VHCRepository> vhcRepositoryProvider,
      Provider<DMSRepository> dmsRepositoryProvider,
      Provider<RetrofitHolder> retrofitHolderProvider,
      Provider<UsersServiceHolder> usersServiceHolderProvider,
      Provider<WorkShopOrderServiceHolder> workShopOrderServiceHolderProvider,
      Provider<VhcServiceHolder> vhcServiceHolderProvider,
      Provider<JobsServiceHolder> jobsServiceHolderProvider,
      Provider<DatosTrabajoServiceHolder> jobDataServiceHolderProvider) {
    this.productiveJobsRepositoryProvider = productiveJobsRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.vhcRepositoryProvider = vhcRepositoryProvider;
    this.dmsRepositoryProvider = dmsRepositoryProvider;
    this.retrofitHolderProvider = retrofitHolderProvider;
    this.usersServiceHolderProvider = usersServiceHolderProvider;
    this.workShopOrderServiceHolderProvider = workShopOrderServiceHolderProvider;
    this.vhcServiceHolderProvider = vhcServiceHolderProvider;
    this.jobsServiceHolderProvider = jobsServiceHolderProvider;
    this.jobDataServiceHolderProvider = jobDataServiceHolderProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each call resolves all ten providers in parameter order and returns a new
    // DashboardViewModel; the result is not cached.
    return newInstance(productiveJobsRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), vhcRepositoryProvider.get(), dmsRepositoryProvider.get(), retrofitHolderProvider.get(), usersServiceHolderProvider.get(), workShopOrderServiceHolderProvider.get(), vhcServiceHolderProvider.get(), jobsServiceHolderProvider.get(), jobDataServiceHolderProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<ProductiveJobsRepository> productiveJobsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<VHCRepository> vhcRepositoryProvider,
      Provider<DMSRepository> dmsRepositoryProvider,
      Provider<RetrofitHolder> retrofitHolderProvider,
      Provider<UsersServiceHolder> usersServiceHolderProvider,
      Provider<WorkShopOrderServiceHolder> workShopOrderServiceHolderProvider,
      Provider<VhcServiceHolder> vhcServiceHolderProvider,
      Provider<JobsServiceHolder> jobsServiceHolderProvider,
      Provider<DatosTrabajoServiceHolder> jobDataServiceHolderProvider) {
    // Static entry point with the same effect as the constructor.
    return new DashboardViewModel_Factory(productiveJobsRepositoryProvider, userPreferencesRepositoryProvider, vhcRepositoryProvider, dmsRepositoryProvider, retrofitHolderProvider, usersServiceHolderProvider, workShopOrderServiceHolderProvider, vhcServiceHolderProvider, jobsServiceHolderProvider, jobDataServiceHolderProvider);
  }

  public static DashboardViewModel newInstance(
      ProductiveJobsRepository productiveJobsRepository,
      UserPreferencesRepository userPreferencesRepository,
      VHCRepository vhcRepository,
      DMSRepository dmsRepository,
      RetrofitHolder retrofitHolder,
      UsersServiceHolder usersServiceHolder,
      WorkShopOrderServiceHolder workShopOrderServiceHolder,
      VhcServiceHolder vhcServiceHolder,
      JobsServiceHolder jobsServiceHolder,
      DatosTrabajoServiceHolder jobDataServiceHolder) {
    // The arguments are passed through in the same order as the constructor parameters, so a
    // change on either side must keep the two in step.
    return new DashboardViewModel(productiveJobsRepository, userPreferencesRepository, vhcRepository, dmsRepository, retrofitHolder, usersServiceHolder, workShopOrderServiceHolder, vhcServiceHolder, jobsServiceHolder, jobDataServiceHolder);
  }
}
