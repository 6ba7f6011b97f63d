/*
 * Builds UserPreferencesViewModel instances from eight providers: a UserPreferencesRepository, a
 * RetrofitHolder, a DMSRepository and five service holders. The constructor only stores the
 * providers. Each get() call asks every provider for a value and passes the values, in field
 * order, to newInstance, which calls the view model constructor directly. create is a static
 * equivalent of the constructor. newInstance can be used alone when the dependencies are already
 * at hand.
 */
package com.evdenia.smtpm.presentation.userpreferences;

import com.evdenia.smtpm.data.model.DatosTrabajoServiceHolder;
import com.evdenia.smtpm.data.model.JobsServiceHolder;
import com.evdenia.smtpm.data.model.RetrofitHolder;
import com.evdenia.smtpm.data.model.UsersServiceHolder;
import com.evdenia.smtpm.data.model.VhcServiceHolder;
import com.evdenia.smtpm.data.model.WorkShopOrderServiceHolder;
import com.evdenia.smtpm.data.repository.DMSRepository;
import com.evdenia.smtpm.data.repository.userpreferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class UserPreferencesViewModel_Factory implements Factory<UserPreferencesViewModel> {
  /**
   * The providers are kept rather than their values, so no dependency is requested until get() is
   * called.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<RetrofitHolder> retrofitHolderProvider;

  private final Provider<DMSRepository> dmsRepositoryProvider;

  private final Provider<UsersServiceHolder> usersServiceHolderProvider;

  private final Provider<WorkShopOrderServiceHolder> workShopOrderServiceHolderProvider;

  private final Provider<VhcServiceHolder> vhcServiceHolderProvider;

  private final Provider<JobsServiceHolder> jobsServiceHolderProvider;

  /**
   * This is the last dependency in every argument list of this class, and it must stay last to
   * match the view model constructor.
   */
  private final Provider<DatosTrabajoServiceHolder> dataWorkServiceHolderProvider;

  public UserPreferencesViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<RetrofitHolder> retrofitHolderProvider,
      Provider<DMSRepository> dmsRepositoryProvider,
      Provider<UsersServiceHolder> usersServiceHolderProvider,
      Provider<WorkShopOrderServiceHolder> workShopOrderServiceHolderProvider,
      Provider<VhcServiceHolder> vhcServiceHolderProvider,
      Provider<JobsServiceHolder> jobsServiceHolderProvider,
      Provider<DatosTrabajoServiceHolder> dataWorkServiceHolderProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.retrofitHolderProvider = retrofitHolderProvider;
    this.dmsRepositoryProvider = dmsRepositoryProvider;
    this.usersServiceHolderProvider = usersServiceHolderProvider;
    this.workShopOrderServiceHolderProvider = workShopOrderServiceHolderProvider;
    this.vhcServiceHolderProvider = vhcServiceHolderProvider;
    this.jobsServiceHolderProvider = jobsServiceHolderProvider;
    this.dataWorkServiceHolderProvider = dataWorkServiceHolderProvider;
  }

  @Override
  public UserPreferencesViewModel get() {
    // Every call builds a new view model. Whether the eight dependencies are shared between view
    // models depends only on what the providers return.
    return newInstance(userPreferencesRepositoryProvider.get(), retrofitHolderProvider.get(), dmsRepositoryProvider.get(), usersServiceHolderProvider.get(), workShopOrderServiceHolderProvider.get(), vhcServiceHolderProvider.get(), jobsServiceHolderProvider.get(), dataWorkServiceHolderProvider.get());
  }

  /**
   * Same result as the public constructor. It exists so callers can build the factory through a
   * static method.
   */
  public static UserPreferencesViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<RetrofitHolder> retrofitHolderProvider,
      Provider<DMSRepository> dmsRepositoryProvider,
      Provider<UsersServiceHolder> usersServiceHolderProvider,
      Provider<WorkShopOrderServiceHolder> workShopOrderServiceHolderProvider,
      Provider<VhcServiceHolder> vhcServiceHolderProvider,
      Provider<JobsServiceHolder> jobsServiceHolderProvider,
      Provider<DatosTrabajoServiceHolder> dataWorkServiceHolderProvider) {
    return new UserPreferencesViewModel_Factory(userPreferencesRepositoryProvider, retrofitHolderProvider, dmsRepositoryProvider, usersServiceHolderProvider, workShopOrderServiceHolderProvider, vhcServiceHolderProvider, jobsServiceHolderProvider, dataWorkServiceHolderProvider);
  }

  /**
   * Arguments are passed positionally, so their order here must match the UserPreferencesViewModel
   * constructor exactly.
   */
  public static UserPreferencesViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository,
      RetrofitHolder retrofitHolder,
      DMSRepository dmsRepository,
      UsersServiceHolder usersServiceHolder,
      WorkShopOrderServiceHolder workShopOrderServiceHolder,
      VhcServiceHolder vhcServiceHolder,
      JobsServiceHolder jobsServiceHolder,
      DatosTrabajoServiceHolder dataWorkServiceHolder) {
    return new UserPreferencesViewModel(userPreferencesRepository, retrofitHolder, dmsRepository, usersServiceHolder, workShopOrderServiceHolder, vhcServiceHolder, jobsServiceHolder, dataWorkServiceHolder);
  }
}
