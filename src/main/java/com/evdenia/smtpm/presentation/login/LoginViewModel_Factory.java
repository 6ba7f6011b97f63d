/*
 * Builds LoginViewModel instances for Dagger from eight providers: the users and Dms repositories,
 * the Retrofit holder and five service holders. create stores the providers. get resolves each one
 * and passes the values to newInstance, which calls the LoginViewModel constructor directly, so
 * the factory keeps no ViewModel of its own.
 */
package com.evdenia.smtpm.presentation.login;

import com.evdenia.smtpm.data.model.DatosTrabajoServiceHolder;
import com.evdenia.smtpm.data.model.JobsServiceHolder;
import com.evdenia.smtpm.data.model.RetrofitHolder;
import com.evdenia.smtpm.data.model.UsersServiceHolder;
import com.evdenia.smtpm.data.model.VhcServiceHolder;
import com.evdenia.smtpm.data.model.WorkShopOrderServiceHolder;
import com.evdenia.smtpm.data.repository.DMSRepository;
import com.evdenia.smtpm.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * There is one provider per constructor parameter, in the LoginViewModel constructor order.
   * Adding or removing a parameter there needs the matching field, constructor argument and get
   * call here.
   */
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<DMSRepository> dmsRepositoryProvider;

  private final Provider<RetrofitHolder> retrofitHolderProvider;

  private final Provider<UsersServiceHolder> usersServiceHolderProvider;

  private final Provider<JobsServiceHolder> jobsServiceHolderProvider;

  private final Provider<VhcServiceHolder> vhcServiceHolderProvider;

  private final Provider<WorkShopOrderServiceHolder> workShopOrderServiceHolderProvider;

  /**
   * Supplies the DatosTrabajoServiceHolder that LoginViewModel receives as dataWorkServiceHolder.
   */
  private final Provider<DatosTrabajoServiceHolder> datosTrabajoServiceHolderProvider;

  public LoginViewModel_Factory(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<DMSRepository> dmsRepositoryProvider,
      Provider<RetrofitHolder> retrofitHolderProvider,
      Provider<UsersServiceHolder> usersServiceHolderProvider,
      Provider<JobsServiceHolder> jobsServiceHolderProvider,
      Provider<VhcServiceHolder> vhcServiceHolderProvider,
      Provider<WorkShopOrderServiceHolder> workShopOrderServiceHolderProvider,
      Provider<DatosTrabajoServiceHolder> datosTrabajoServiceHolderProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.dmsRepositoryProvider = dmsRepositoryProvider;
    this.retrofitHolderProvider = retrofitHolderProvider;
    this.usersServiceHolderProvider = usersServiceHolderProvider;
    this.jobsServiceHolderProvider = jobsServiceHolderProvider;
    this.vhcServiceHolderProvider = vhcServiceHolderProvider;
    this.workShopOrderServiceHolderProvider = workShopOrderServiceHolderProvider;
    this.datosTrabajoServiceHolderProvider = datosTrabajoServiceHolderProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(usersRepositoryProvider.get(), dmsRepositoryProvider.get(), retrofitHolderProvider.get(), usersServiceHolderProvider.get(), jobsServiceHolderProvider.get(), vhcServiceHolderProvider.get(), workShopOrderServiceHolderProvider.get(), datosTrabajoServiceHolderProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static LoginViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<DMSRepository> dmsRepositoryProvider,
      Provider<RetrofitHolder> retrofitHolderProvider,
      Provider<UsersServiceHolder> usersServiceHolderProvider,
      Provider<JobsServiceHolder> jobsServiceHolderProvider,
      Provider<VhcServiceHolder> vhcServiceHolderProvider,
      Provider<WorkShopOrderServiceHolder> workShopOrderServiceHolderProvider,
      Provider<DatosTrabajoServiceHolder> datosTrabajoServiceHolderProvider) {
    return new LoginViewModel_Factory(usersRepositoryProvider, dmsRepositoryProvider, retrofitHolderProvider, usersServiceHolderProvider, jobsServiceHolderProvider, vhcServiceHolderProvider, workShopOrderServiceHolderProvider, datosTrabajoServiceHolderProvider);
  }

  /**
   * Takes ready values in the LoginViewModel constructor order and passes them straight through,
   * so the ViewModel can be built without providers.
   */
  public static LoginViewModel newInstance(
      UsersRepository usersRepository,
      DMSRepository dmsRepository,
      RetrofitHolder retrofitHolder,
      UsersServiceHolder usersServiceHolder,
      JobsServiceHolder jobsServiceHolder,
      VhcServiceHolder vhcServiceHolder,
      WorkShopOrderServiceHolder workShopOrderServiceHolder,
      DatosTrabajoServiceHolder datosTrabajoServiceHolder) {
    return new LoginViewModel(usersRepository, dmsRepository, retrofitHolder, usersServiceHolder, jobsServiceHolder, vhcServiceHolder, workShopOrderServiceHolder, datosTrabajoServiceHolder);
  }
}
