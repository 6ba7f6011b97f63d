/*
 * Builds and wires the application's object graph. A builder collects the modules, and the
 * component it returns turns each module provision into a provider. The providers are chained so
 * that network services feed remote data sources, data sources feed repositories, and repositories
 * feed view models. Most providers are wrapped in DoubleCheck, so each such object is made on
 * first use and reused for the life of the component, while the view model providers are left
 * unwrapped. All fourteen view model providers go into one class-keyed map that backs a single
 * ViewModelFactory, which every inject call hands to its activity. The calls must come in this
 * order: builder, the module setters, build, then inject.
 */
package com.evdenia.smtpm.di.components;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.evdenia.smtpm.data.database.SMTPMDataBase;
import com.evdenia.smtpm.data.mapper.appinfo.AppInfoResponseEntityMapper;
import com.evdenia.smtpm.data.mapper.checkingdocuments.CheckingDocumentRequestResponseEntityMapper;
import com.evdenia.smtpm.data.mapper.checkingdocuments.CheckingDocumentSendAnswersEntityMapper;
import com.evdenia.smtpm.data.mapper.comments.SendCommentResponseEntityMapper;
import com.evdenia.smtpm.data.mapper.jobs.ActiveJobsEmployeeEntityMapper;
import com.evdenia.smtpm.data.mapper.jobs.JobDetailEntityMapper;
import com.evdenia.smtpm.data.mapper.jobs.JobsDetailsResponseEntityMapper;
import com.evdenia.smtpm.data.mapper.jobs.ProductiveJobsOTPlateEntityMapper;
import com.evdenia.smtpm.data.mapper.jobs.StopJobEntityMapper;
import com.evdenia.smtpm.data.mapper.jobs.StopProductiveJobsEntityMapper;
import com.evdenia.smtpm.data.mapper.jobs.WorkOrderSerieEntityMapper;
import com.evdenia.smtpm.data.mapper.labour.LabourTypeResponseEntityMapper;
import com.evdenia.smtpm.data.mapper.notifyboss.NotifySectionBossEntityMapper;
import com.evdenia.smtpm.data.mapper.quotationorder.PostQuotationOrderEntityMapper;
import com.evdenia.smtpm.data.mapper.userpreferences.UserPreferencesEntityMapper;
import com.evdenia.smtpm.data.mapper.vhc.GenerateVHCEntityMapper;
import com.evdenia.smtpm.data.mapper.vhc.VHCFileEntityMapper;
import com.evdenia.smtpm.data.mapper.workshoporder.WorkshopOrderGetMREntityMapper;
import com.evdenia.smtpm.data.mapper.workshoporder.WorkshopOrderPostValidateReferenceEntityMapper;
import com.evdenia.smtpm.data.mapper.workshoporder.WorkshopOrderPostWorkshopOrderEntityMapper;
import com.evdenia.smtpm.data.model.DatosTrabajoServiceHolder;
import com.evdenia.smtpm.data.model.JobsServiceHolder;
import com.evdenia.smtpm.data.model.RetrofitHolder;
import com.evdenia.smtpm.data.model.UsersServiceHolder;
import com.evdenia.smtpm.data.model.VhcServiceHolder;
import com.evdenia.smtpm.data.model.WorkShopOrderServiceHolder;
import com.evdenia.smtpm.data.net.DMSService;
import com.evdenia.smtpm.data.repository.DMSRepository;
import com.evdenia.smtpm.data.repository.UsersRepository;
import com.evdenia.smtpm.data.repository.datasource.RemoteUsersDataSource;
import com.evdenia.smtpm.data.repository.datasource.dms.RemoteDMSDataSource;
import com.evdenia.smtpm.data.repository.datasource.jobs.RemoteJobsDataSource;
import com.evdenia.smtpm.data.repository.datasource.userpreferences.RemoteUserPreferencesDataSource;
import com.evdenia.smtpm.data.repository.datasource.vhc.RemoteVHCDataSource;
import com.evdenia.smtpm.data.repository.datasource.workshoporder.RemoteWorkshopOrderDataSource;
import com.evdenia.smtpm.data.repository.jobs.ImproductiveJobsRepository;
import com.evdenia.smtpm.data.repository.jobs.ProductiveJobsRepository;
import com.evdenia.smtpm.data.repository.userpreferences.UserPreferencesRepository;
import com.evdenia.smtpm.data.repository.vhc.VHCRepository;
import com.evdenia.smtpm.data.repository.workshoporder.WorkshopOrderRepository;
import com.evdenia.smtpm.di.modules.ApplicationModule;
import com.evdenia.smtpm.di.modules.ApplicationModule_ProvideContextFactory;
import com.evdenia.smtpm.di.modules.ApplicationModule_ProvideNavigatorFactory;
import com.evdenia.smtpm.di.modules.DataModule;
import com.evdenia.smtpm.di.modules.DataModule_ProvideActiveJobsEmployeeEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideAppInfoResponseEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideCheckingDocumentRequestResponseEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideCheckingDocumentSendAnswersEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideDMSRepositoryFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideFileSendRepositoryFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideGenerateVHCEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideImproductiveJobsRepositoryFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideJobDetailEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideJobsDetailsResponseEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideLabourTypeResponseEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideNotifySectionBossEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvidePostQuotationOrderEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideProductiveJobsOTPlateEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideProductiveJobsRepositoryFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideRemoteDMSDataSourceFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideRemoteJobsDataSourceFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideRemoteUserPreferencesDataSourceFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideRemoteUsersDataSourceFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideRemoteVHCDataSourceFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideRemoteWorkshopOrderDataSourceFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideSendCommentResponseEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideStopJobEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideStopProductiveJobsEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideUserPreferencesEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideUserPreferencesRepositoryFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideVHCRepositoryFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideVHCVideoEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideWorkOrderSerieEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideWorkshopOrderGetMREntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideWorkshopOrderPostValidateReferenceEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideWorkshopOrderPostWorkshopOrderEntityMapperFactory;
import com.evdenia.smtpm.di.modules.DataModule_ProvideWorkshopOrderRepositoryFactory;
import com.evdenia.smtpm.di.modules.NetModule;
import com.evdenia.smtpm.di.modules.NetModule_ProvideDMSServiceFactory;
import com.evdenia.smtpm.di.modules.NetModule_ProvideDatosTrabajoServiceFactory;
import com.evdenia.smtpm.di.modules.NetModule_ProvideJobsServiceFactory;
import com.evdenia.smtpm.di.modules.NetModule_ProvideRetrofitFactory;
import com.evdenia.smtpm.di.modules.NetModule_ProvideRetrofitHolderFactory;
import com.evdenia.smtpm.di.modules.NetModule_ProvideUsersServiceHolderFactory;
import com.evdenia.smtpm.di.modules.NetModule_ProvideVHCServiceFactory;
import com.evdenia.smtpm.di.modules.NetModule_ProvideWorkshopOrderServiceFactory;
import com.evdenia.smtpm.di.modules.RoomModule;
import com.evdenia.smtpm.di.modules.RoomModule_ProvideRoomFactory;
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingDocumentActivity;
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingDocumentActivity_MembersInjector;
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingDocumentViewModel;
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingDocumentViewModel_Factory;
import com.evdenia.smtpm.presentation.comments.SendCommentActivity;
import com.evdenia.smtpm.presentation.comments.SendCommentActivity_MembersInjector;
import com.evdenia.smtpm.presentation.comments.SendCommentViewModel;
import com.evdenia.smtpm.presentation.comments.SendCommentViewModel_Factory;
import com.evdenia.smtpm.presentation.dashboard.DashboardActivity;
import com.evdenia.smtpm.presentation.dashboard.DashboardActivity_MembersInjector;
import com.evdenia.smtpm.presentation.dashboard.DashboardViewModel;
import com.evdenia.smtpm.presentation.dashboard.DashboardViewModel_Factory;
import com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.DocumentsPendingSignatureActivity;
import com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.DocumentsPendingSignatureActivity_MembersInjector;
import com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.SignDocumentActivity;
import com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.SignDocumentActivity_MembersInjector;
import com.evdenia.smtpm.presentation.improductive.UnproductiveJobsActivity;
import com.evdenia.smtpm.presentation.improductive.UnproductiveJobsActivity_MembersInjector;
import com.evdenia.smtpm.presentation.improductive.UnproductiveJobsViewModel;
import com.evdenia.smtpm.presentation.improductive.UnproductiveJobsViewModel_Factory;
import com.evdenia.smtpm.presentation.login.LoginActivity;
import com.evdenia.smtpm.presentation.login.LoginActivity_MembersInjector;
import com.evdenia.smtpm.presentation.login.LoginViewModel;
import com.evdenia.smtpm.presentation.login.LoginViewModel_Factory;
import com.evdenia.smtpm.presentation.productivejobs.allproductivejobs.AllProductiveJobsActivity;
import com.evdenia.smtpm.presentation.productivejobs.allproductivejobs.AllProductiveJobsActivity_MembersInjector;
import com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs.StartProductiveJobsAssignedActivity;
import com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs.StartProductiveJobsAssignedActivity_MembersInjector;
import com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs.StartProductiveJobsAssignedViewModel;
import com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs.StartProductiveJobsAssignedViewModel_Factory;
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.PdfPreviewActivity;
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.PdfPreviewActivity_MembersInjector;
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.ProductiveJobsDetailsActivity;
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.ProductiveJobsDetailsActivity_MembersInjector;
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.ProductiveJobsDetailsViewModel;
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.ProductiveJobsDetailsViewModel_Factory;
import com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs.StopProductiveJobsActivity;
import com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs.StopProductiveJobsActivity_MembersInjector;
import com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs.StopProductiveJobsViewModel;
import com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs.StopProductiveJobsViewModel_Factory;
import com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs.StartProductiveJobsUnassignedActivity;
import com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs.StartProductiveJobsUnassignedActivity_MembersInjector;
import com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs.StartProductiveJobsUnassignedViewModel;
import com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs.StartProductiveJobsUnassignedViewModel_Factory;
import com.evdenia.smtpm.presentation.questionnaire.QuestionnaireActivity;
import com.evdenia.smtpm.presentation.questionnaire.QuestionnaireActivity_MembersInjector;
import com.evdenia.smtpm.presentation.questionnaire.QuestionnaireViewModel;
import com.evdenia.smtpm.presentation.questionnaire.QuestionnaireViewModel_Factory;
import com.evdenia.smtpm.presentation.quotations.QuotationActivity;
import com.evdenia.smtpm.presentation.quotations.QuotationActivity_MembersInjector;
import com.evdenia.smtpm.presentation.quotations.QuotationViewModel;
import com.evdenia.smtpm.presentation.quotations.QuotationViewModel_Factory;
import com.evdenia.smtpm.presentation.userpreferences.UserPreferencesActivity;
import com.evdenia.smtpm.presentation.userpreferences.UserPreferencesActivity_MembersInjector;
import com.evdenia.smtpm.presentation.userpreferences.UserPreferencesViewModel;
import com.evdenia.smtpm.presentation.userpreferences.UserPreferencesViewModel_Factory;
import com.evdenia.smtpm.presentation.vhc.ProcessVideoActivity;
import com.evdenia.smtpm.presentation.vhc.ProcessVideoActivity_MembersInjector;
import com.evdenia.smtpm.presentation.vhc.VHCActivity;
import com.evdenia.smtpm.presentation.vhc.VHCActivity_MembersInjector;
import com.evdenia.smtpm.presentation.vhc.VHCViewModel;
import com.evdenia.smtpm.presentation.vhc.VHCViewModel_Factory;
import com.evdenia.smtpm.presentation.workshoporder.WorkshopOrderActivity;
import com.evdenia.smtpm.presentation.workshoporder.WorkshopOrderActivity_MembersInjector;
import com.evdenia.smtpm.presentation.workshoporder.WorkshopOrderViewModel;
import com.evdenia.smtpm.presentation.workshoporder.WorkshopOrderViewModel_Factory;
import com.evdenia.smtpm.util.Navigator;
import com.evdenia.smtpm.util.mvvm.ViewModelFactory;
import com.evdenia.smtpm.util.mvvm.ViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The only entry point is the static builder method. The class holds no state, and its private
 * constructor stops anyone from creating an instance.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Each call returns a fresh Builder with empty module fields. Two components built from separate
   * builders each hold their own DoubleCheck providers, so an object cached by one is never served
   * by the other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build. Each setter overwrites the field it sets, so calling a
   * setter twice keeps the last module passed.
   */
  public static final class Builder {
    /**
     * This is the one required module: build throws if it is still null, because the Navigator and
     * Context providers are created from it.
     */
    private ApplicationModule applicationModule;

    /**
     * This is optional. If no NetModule has been set, build puts a default-constructed NetModule
     * here.
     */
    private NetModule netModule;

    /**
     * This is optional. If no DataModule has been set, build puts a default-constructed DataModule
     * here.
     */
    private DataModule dataModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null. A missing module is
     * therefore reported at this setter rather than later inside build.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * A NetModule passed here replaces the default that build would otherwise construct; null is
     * rejected at once.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * A DataModule passed here replaces the default that build would otherwise construct; null is
     * rejected at once.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped, because no field exists to hold it. The
     * database provider is created from RoomModule's static factory with only the Context
     * provider, so no RoomModule instance is ever read.
     */
    @Deprecated
    public Builder roomModule(RoomModule roomModule) {
      Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * Checks and defaults the modules, then hands them to the component constructor. For example,
     * builder().applicationModule(m).build() gives a component using m, a new NetModule and a new
     * DataModule, while builder().build() throws IllegalStateException from
     * checkBuilderRequirement.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // The defaults are written back into the builder fields. Calling build a second time on the
      // same builder therefore passes these same NetModule and DataModule objects to the second
      // component.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new ApplicationComponentImpl(applicationModule, netModule, dataModule);
    }
  }

  /**
   * Holds one provider field per injectable type and serves each inject method by reading from
   * them. The fields are assigned once, in initialize, and never reassigned.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so every activity that receives a Navigator from this component gets
     * the same instance.
     */
    private Provider<Navigator> provideNavigatorProvider;

    /**
     * Feeds only the DMSService chain. The other service holders are built from the RetrofitHolder
     * provider instead.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<DMSService> provideDMSServiceProvider;

    private Provider<RemoteDMSDataSource> provideRemoteDMSDataSourceProvider;

    private Provider<DMSRepository> provideDMSRepositoryProvider;

    /**
     * The shared source for the users, jobs, VHC, workshop order and DatosTrabajo service holders.
     * It is also passed directly to the login, user preferences and dashboard view models.
     */
    private Provider<RetrofitHolder> provideRetrofitHolderProvider;

    private Provider<UsersServiceHolder> provideUsersServiceHolderProvider;

    private Provider<RemoteUsersDataSource> provideRemoteUsersDataSourceProvider;

    /**
     * Supplies a UsersRepository built from the remote users data source. The login view model is
     * its only consumer.
     */
    private Provider<UsersRepository> provideFileSendRepositoryProvider;

    /**
     * Feeds the remote jobs data source and is also handed directly to the login, preferences and
     * dashboard view models, so all of them share one cached holder.
     */
    private Provider<JobsServiceHolder> provideJobsServiceProvider;

    private Provider<VhcServiceHolder> provideVHCServiceProvider;

    /**
     * Feeds the remote workshop order data source and is also passed to the login, preferences and
     * dashboard view models.
     */
    private Provider<WorkShopOrderServiceHolder> provideWorkshopOrderServiceProvider;

    private Provider<DatosTrabajoServiceHolder> provideDatosTrabajoServiceProvider;

    /**
     * View model providers like this one are not wrapped in DoubleCheck, so this component does
     * not cache the objects they return.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<UserPreferencesEntityMapper> provideUserPreferencesEntityMapperProvider;

    private Provider<AppInfoResponseEntityMapper> provideAppInfoResponseEntityMapperProvider;

    private Provider<NotifySectionBossEntityMapper> provideNotifySectionBossEntityMapperProvider;

    /**
     * Built from the users service holder plus three mappers. Preference calls therefore go
     * through the same cached users service holder as login.
     */
    private Provider<RemoteUserPreferencesDataSource> provideRemoteUserPreferencesDataSourceProvider;

    private Provider<UserPreferencesRepository> provideUserPreferencesRepositoryProvider;

    private Provider<UserPreferencesViewModel> userPreferencesViewModelProvider;

    private Provider<ProductiveJobsOTPlateEntityMapper> provideProductiveJobsOTPlateEntityMapperProvider;

    private Provider<JobDetailEntityMapper> provideJobDetailEntityMapperProvider;

    private Provider<WorkOrderSerieEntityMapper> provideWorkOrderSerieEntityMapperProvider;

    private Provider<ActiveJobsEmployeeEntityMapper> provideActiveJobsEmployeeEntityMapperProvider;

    private Provider<StopJobEntityMapper> provideStopJobEntityMapperProvider;

    private Provider<StopProductiveJobsEntityMapper> provideStopProductiveJobsEntityMapperProvider;

    private Provider<LabourTypeResponseEntityMapper> provideLabourTypeResponseEntityMapperProvider;

    private Provider<SendCommentResponseEntityMapper> provideSendCommentResponseEntityMapperProvider;

    private Provider<CheckingDocumentRequestResponseEntityMapper> provideCheckingDocumentRequestResponseEntityMapperProvider;

    private Provider<JobsDetailsResponseEntityMapper> provideJobsDetailsResponseEntityMapperProvider;

    private Provider<CheckingDocumentSendAnswersEntityMapper> provideCheckingDocumentSendAnswersEntityMapperProvider;

    /**
     * This single remote jobs data source is shared by the productive and improductive jobs
     * repositories, because both receive this same cached provider.
     */
    private Provider<RemoteJobsDataSource> provideRemoteJobsDataSourceProvider;

    /**
     * Declared before the Context provider but must be assigned after it, because its factory
     * captures the Context provider at creation.
     */
    private Provider<SMTPMDataBase> provideRoomProvider;

    private Provider<Context> provideContextProvider;

    /**
     * The most widely shared dependency here: eleven view model providers take it, so all those
     * view models see one repository instance.
     */
    private Provider<ProductiveJobsRepository> provideProductiveJobsRepositoryProvider;

    /**
     * Holds a VHCFileEntityMapper; its only consumer is the remote VHC data source.
     */
    private Provider<VHCFileEntityMapper> provideVHCVideoEntityMapperProvider;

    private Provider<GenerateVHCEntityMapper> provideGenerateVHCEntityMapperProvider;

    private Provider<RemoteVHCDataSource> provideRemoteVHCDataSourceProvider;

    private Provider<VHCRepository> provideVHCRepositoryProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    /**
     * Built only from the remote jobs data source, unlike the productive jobs repository, which
     * also takes the database provider.
     */
    private Provider<ImproductiveJobsRepository> provideImproductiveJobsRepositoryProvider;

    private Provider<UnproductiveJobsViewModel> unproductiveJobsViewModelProvider;

    private Provider<VHCViewModel> vHCViewModelProvider;

    private Provider<WorkshopOrderGetMREntityMapper> provideWorkshopOrderGetMREntityMapperProvider;

    private Provider<WorkshopOrderPostValidateReferenceEntityMapper> provideWorkshopOrderPostValidateReferenceEntityMapperProvider;

    private Provider<WorkshopOrderPostWorkshopOrderEntityMapper> provideWorkshopOrderPostWorkshopOrderEntityMapperProvider;

    private Provider<PostQuotationOrderEntityMapper> providePostQuotationOrderEntityMapperProvider;

    /**
     * Built from the workshop order service holder and four mappers; the workshop order repository
     * is its only consumer.
     */
    private Provider<RemoteWorkshopOrderDataSource> provideRemoteWorkshopOrderDataSourceProvider;

    private Provider<WorkshopOrderRepository> provideWorkshopOrderRepositoryProvider;

    private Provider<WorkshopOrderViewModel> workshopOrderViewModelProvider;

    private Provider<StartProductiveJobsAssignedViewModel> startProductiveJobsAssignedViewModelProvider;

    private Provider<StartProductiveJobsUnassignedViewModel> startProductiveJobsUnassignedViewModelProvider;

    private Provider<StopProductiveJobsViewModel> stopProductiveJobsViewModelProvider;

    private Provider<ProductiveJobsDetailsViewModel> productiveJobsDetailsViewModelProvider;

    private Provider<SendCommentViewModel> sendCommentViewModelProvider;

    private Provider<CheckingDocumentViewModel> checkingDocumentViewModelProvider;

    private Provider<QuotationViewModel> quotationViewModelProvider;

    private Provider<QuestionnaireViewModel> questionnaireViewModelProvider;

    /**
     * Maps each view model class to its provider, with fourteen entries, one per view model
     * provider field above.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * One cached ViewModelFactory serves every activity injected by this component.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        NetModule netModuleParam, DataModule dataModuleParam) {

      initialize(applicationModuleParam, netModuleParam, dataModuleParam);
    }

    /**
     * Assigns providers in dependency order. Each create call receives the current value of the
     * fields it depends on, so a provider must be assigned before any line that passes it on. If a
     * line moves above its dependency, a null is captured, and the failure only appears when an
     * injection first calls get. No module method runs here, since the factories and DoubleCheck
     * defer all construction until get. The unchecked suppression covers the raw Provider casts
     * used when building the view model map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam,
        final NetModule netModuleParam, final DataModule dataModuleParam) {
      // The Navigator comes straight from ApplicationModule and depends on nothing else in the
      // graph.
      this.provideNavigatorProvider = DoubleCheck.provider(ApplicationModule_ProvideNavigatorFactory.create(applicationModuleParam));
      // First chain: Retrofit, then the DMSService built from it, then the remote DMS data source,
      // then the DMS repository. Each link is cached, so the chain is built at most once per
      // component.
      this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam));
      this.provideDMSServiceProvider = DoubleCheck.provider(NetModule_ProvideDMSServiceFactory.create(netModuleParam, provideRetrofitProvider));
      this.provideRemoteDMSDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRemoteDMSDataSourceFactory.create(dataModuleParam, provideDMSServiceProvider));
      this.provideDMSRepositoryProvider = DoubleCheck.provider(DataModule_ProvideDMSRepositoryFactory.create(dataModuleParam, provideRemoteDMSDataSourceProvider));
      // Second chain: the RetrofitHolder feeds the users service holder here and the jobs, VHC,
      // workshop order and DatosTrabajo holders below. All of them receive the same cached holder.
      this.provideRetrofitHolderProvider = DoubleCheck.provider(NetModule_ProvideRetrofitHolderFactory.create(netModuleParam));
      this.provideUsersServiceHolderProvider = DoubleCheck.provider(NetModule_ProvideUsersServiceHolderFactory.create(netModuleParam, provideRetrofitHolderProvider));
      this.provideRemoteUsersDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRemoteUsersDataSourceFactory.create(dataModuleParam, provideUsersServiceHolderProvider));
      this.provideFileSendRepositoryProvider = DoubleCheck.provider(DataModule_ProvideFileSendRepositoryFactory.create(dataModuleParam, provideRemoteUsersDataSourceProvider));
      this.provideJobsServiceProvider = DoubleCheck.provider(NetModule_ProvideJobsServiceFactory.create(netModuleParam, provideRetrofitHolderProvider));
      this.provideVHCServiceProvider = DoubleCheck.provider(NetModule_ProvideVHCServiceFactory.create(netModuleParam, provideRetrofitHolderProvider));
      this.provideWorkshopOrderServiceProvider = DoubleCheck.provider(NetModule_ProvideWorkshopOrderServiceFactory.create(netModuleParam, provideRetrofitHolderProvider));
      this.provideDatosTrabajoServiceProvider = DoubleCheck.provider(NetModule_ProvideDatosTrabajoServiceFactory.create(netModuleParam, provideRetrofitHolderProvider));
      // The login view model takes eight providers: the users and DMS repositories, the
      // RetrofitHolder and all five service holders. Requesting it therefore builds both Retrofit
      // chains on first use.
      this.loginViewModelProvider = LoginViewModel_Factory.create(provideFileSendRepositoryProvider, provideDMSRepositoryProvider, provideRetrofitHolderProvider, provideUsersServiceHolderProvider, provideJobsServiceProvider, provideVHCServiceProvider, provideWorkshopOrderServiceProvider, provideDatosTrabajoServiceProvider);
      // These three mappers take no provider besides DataModule, and only the user preferences
      // data source uses them.
      this.provideUserPreferencesEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideUserPreferencesEntityMapperFactory.create(dataModuleParam));
      this.provideAppInfoResponseEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideAppInfoResponseEntityMapperFactory.create(dataModuleParam));
      this.provideNotifySectionBossEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideNotifySectionBossEntityMapperFactory.create(dataModuleParam));
      // Joins the users service holder with the three mappers above. The preferences path and the
      // login path therefore share one users service holder instance.
      this.provideRemoteUserPreferencesDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRemoteUserPreferencesDataSourceFactory.create(dataModuleParam, provideUsersServiceHolderProvider, provideUserPreferencesEntityMapperProvider, provideAppInfoResponseEntityMapperProvider, provideNotifySectionBossEntityMapperProvider));
      this.provideUserPreferencesRepositoryProvider = DoubleCheck.provider(DataModule_ProvideUserPreferencesRepositoryFactory.create(dataModuleParam, provideRemoteUserPreferencesDataSourceProvider));
      // Takes the same RetrofitHolder and five service holders as login, plus the preferences and
      // DMS repositories; the users repository is not passed here.
      this.userPreferencesViewModelProvider = UserPreferencesViewModel_Factory.create(provideUserPreferencesRepositoryProvider, provideRetrofitHolderProvider, provideDMSRepositoryProvider, provideUsersServiceHolderProvider, provideWorkshopOrderServiceProvider, provideVHCServiceProvider, provideJobsServiceProvider, provideDatosTrabajoServiceProvider);
      // The eleven jobs mappers start here. Each is built from DataModule alone and is assigned
      // ahead of the remote jobs data source that needs all of them.
      this.provideProductiveJobsOTPlateEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideProductiveJobsOTPlateEntityMapperFactory.create(dataModuleParam));
      this.provideJobDetailEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideJobDetailEntityMapperFactory.create(dataModuleParam));
      this.provideWorkOrderSerieEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideWorkOrderSerieEntityMapperFactory.create(dataModuleParam));
      this.provideActiveJobsEmployeeEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideActiveJobsEmployeeEntityMapperFactory.create(dataModuleParam));
      this.provideStopJobEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideStopJobEntityMapperFactory.create(dataModuleParam));
      this.provideStopProductiveJobsEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideStopProductiveJobsEntityMapperFactory.create(dataModuleParam));
      this.provideLabourTypeResponseEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideLabourTypeResponseEntityMapperFactory.create(dataModuleParam));
      this.provideSendCommentResponseEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideSendCommentResponseEntityMapperFactory.create(dataModuleParam));
      this.provideCheckingDocumentRequestResponseEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideCheckingDocumentRequestResponseEntityMapperFactory.create(dataModuleParam));
      this.provideJobsDetailsResponseEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideJobsDetailsResponseEntityMapperFactory.create(dataModuleParam));
      this.provideCheckingDocumentSendAnswersEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideCheckingDocumentSendAnswersEntityMapperFactory.create(dataModuleParam));
      // Takes the jobs service holder followed by the eleven mappers above. The first get on it
      // therefore also builds the jobs service holder, the RetrofitHolder and all eleven mappers.
      this.provideRemoteJobsDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRemoteJobsDataSourceFactory.create(dataModuleParam, provideJobsServiceProvider, provideProductiveJobsOTPlateEntityMapperProvider, provideJobDetailEntityMapperProvider, provideWorkOrderSerieEntityMapperProvider, provideActiveJobsEmployeeEntityMapperProvider, provideStopJobEntityMapperProvider, provideStopProductiveJobsEntityMapperProvider, provideLabourTypeResponseEntityMapperProvider, provideSendCommentResponseEntityMapperProvider, provideCheckingDocumentRequestResponseEntityMapperProvider, provideJobsDetailsResponseEntityMapperProvider, provideCheckingDocumentSendAnswersEntityMapperProvider));
      // Assigned here because the database provider on the next line is its first consumer; it
      // must stay above that line.
      this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
      // The database provider captures the Context provider but no RoomModule instance, which is
      // why the builder's roomModule setter has nothing to store.
      this.provideRoomProvider = DoubleCheck.provider(RoomModule_ProvideRoomFactory.create(provideContextProvider));
      // Joins the remote jobs data source with the database provider. Its first get triggers the
      // Context lookup, the database provision and every jobs mapper in one go.
      this.provideProductiveJobsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideProductiveJobsRepositoryFactory.create(dataModuleParam, provideRemoteJobsDataSourceProvider, provideRoomProvider));
      // VHC chain: two mappers and the VHC service holder feed the remote VHC data source, which
      // in turn feeds the VHC repository.
      this.provideVHCVideoEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideVHCVideoEntityMapperFactory.create(dataModuleParam));
      this.provideGenerateVHCEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideGenerateVHCEntityMapperFactory.create(dataModuleParam));
      this.provideRemoteVHCDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRemoteVHCDataSourceFactory.create(dataModuleParam, provideVHCServiceProvider, provideVHCVideoEntityMapperProvider, provideGenerateVHCEntityMapperProvider));
      this.provideVHCRepositoryProvider = DoubleCheck.provider(DataModule_ProvideVHCRepositoryFactory.create(dataModuleParam, provideRemoteVHCDataSourceProvider));
      // The widest view model, with ten providers: the productive jobs, user preferences, VHC and
      // DMS repositories, the RetrofitHolder and all five service holders.
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(provideProductiveJobsRepositoryProvider, provideUserPreferencesRepositoryProvider, provideVHCRepositoryProvider, provideDMSRepositoryProvider, provideRetrofitHolderProvider, provideUsersServiceHolderProvider, provideWorkshopOrderServiceProvider, provideVHCServiceProvider, provideJobsServiceProvider, provideDatosTrabajoServiceProvider);
      // Reuses the cached remote jobs data source, so the improductive and productive repositories
      // work through one data source instance.
      this.provideImproductiveJobsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideImproductiveJobsRepositoryFactory.create(dataModuleParam, provideRemoteJobsDataSourceProvider));
      // The unproductive jobs and VHC view models each pair their own repository with the shared
      // productive jobs repository.
      this.unproductiveJobsViewModelProvider = UnproductiveJobsViewModel_Factory.create(provideImproductiveJobsRepositoryProvider, provideProductiveJobsRepositoryProvider);
      this.vHCViewModelProvider = VHCViewModel_Factory.create(provideVHCRepositoryProvider, provideProductiveJobsRepositoryProvider);
      // Workshop order chain: four mappers, including the quotation order mapper, plus the
      // workshop order service holder feed the remote workshop order data source and then its
      // repository.
      this.provideWorkshopOrderGetMREntityMapperProvider = DoubleCheck.provider(DataModule_ProvideWorkshopOrderGetMREntityMapperFactory.create(dataModuleParam));
      this.provideWorkshopOrderPostValidateReferenceEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideWorkshopOrderPostValidateReferenceEntityMapperFactory.create(dataModuleParam));
      this.provideWorkshopOrderPostWorkshopOrderEntityMapperProvider = DoubleCheck.provider(DataModule_ProvideWorkshopOrderPostWorkshopOrderEntityMapperFactory.create(dataModuleParam));
      this.providePostQuotationOrderEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidePostQuotationOrderEntityMapperFactory.create(dataModuleParam));
      this.provideRemoteWorkshopOrderDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRemoteWorkshopOrderDataSourceFactory.create(dataModuleParam, provideWorkshopOrderServiceProvider, provideWorkshopOrderGetMREntityMapperProvider, provideWorkshopOrderPostValidateReferenceEntityMapperProvider, provideWorkshopOrderPostWorkshopOrderEntityMapperProvider, providePostQuotationOrderEntityMapperProvider));
      this.provideWorkshopOrderRepositoryProvider = DoubleCheck.provider(DataModule_ProvideWorkshopOrderRepositoryFactory.create(dataModuleParam, provideRemoteWorkshopOrderDataSourceProvider));
      // Of the view models assigned from here down, only the workshop order and quotation view
      // models use the workshop order repository, and quotation is the only one without the
      // productive jobs repository.
      this.workshopOrderViewModelProvider = WorkshopOrderViewModel_Factory.create(provideWorkshopOrderRepositoryProvider, provideProductiveJobsRepositoryProvider);
      this.startProductiveJobsAssignedViewModelProvider = StartProductiveJobsAssignedViewModel_Factory.create(provideProductiveJobsRepositoryProvider);
      // Within this group, the unassigned start view model is the only one that also needs the
      // user preferences repository.
      this.startProductiveJobsUnassignedViewModelProvider = StartProductiveJobsUnassignedViewModel_Factory.create(provideProductiveJobsRepositoryProvider, provideUserPreferencesRepositoryProvider);
      this.stopProductiveJobsViewModelProvider = StopProductiveJobsViewModel_Factory.create(provideProductiveJobsRepositoryProvider);
      this.productiveJobsDetailsViewModelProvider = ProductiveJobsDetailsViewModel_Factory.create(provideProductiveJobsRepositoryProvider);
      this.sendCommentViewModelProvider = SendCommentViewModel_Factory.create(provideProductiveJobsRepositoryProvider);
      this.checkingDocumentViewModelProvider = CheckingDocumentViewModel_Factory.create(provideProductiveJobsRepositoryProvider);
      this.quotationViewModelProvider = QuotationViewModel_Factory.create(provideWorkshopOrderRepositoryProvider);
      this.questionnaireViewModelProvider = QuestionnaireViewModel_Factory.create(provideProductiveJobsRepositoryProvider);
      // Registers all fourteen view model providers under their classes. The raw Provider casts
      // let each typed provider stand as Provider<ViewModel>, and the size passed to builder
      // matches the fourteen put calls. The map holds providers rather than instances, so building
      // it creates no view model.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(14).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(UserPreferencesViewModel.class, (Provider) userPreferencesViewModelProvider).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(UnproductiveJobsViewModel.class, (Provider) unproductiveJobsViewModelProvider).put(VHCViewModel.class, (Provider) vHCViewModelProvider).put(WorkshopOrderViewModel.class, (Provider) workshopOrderViewModelProvider).put(StartProductiveJobsAssignedViewModel.class, (Provider) startProductiveJobsAssignedViewModelProvider).put(StartProductiveJobsUnassignedViewModel.class, (Provider) startProductiveJobsUnassignedViewModelProvider).put(StopProductiveJobsViewModel.class, (Provider) stopProductiveJobsViewModelProvider).put(ProductiveJobsDetailsViewModel.class, (Provider) productiveJobsDetailsViewModelProvider).put(SendCommentViewModel.class, (Provider) sendCommentViewModelProvider).put(CheckingDocumentViewModel.class, (Provider) checkingDocumentViewModelProvider).put(QuotationViewModel.class, (Provider) quotationViewModelProvider).put(QuestionnaireViewModel.class, (Provider) questionnaireViewModelProvider).build();
      // The factory is given the map provider rather than any view models, and the factory itself
      // is cached. Every activity therefore receives the same ViewModelFactory object.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Each public inject delegates to a private helper that writes fields through the activity's
     * members injector. The helper's returned instance is ignored here.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(UserPreferencesActivity userPreferencesActivity) {
      injectUserPreferencesActivity(userPreferencesActivity);
    }

    @Override
    public void inject(DashboardActivity dashboardActivity) {
      injectDashboardActivity(dashboardActivity);
    }

    @Override
    public void inject(UnproductiveJobsActivity unproductiveJobsActivity) {
      injectUnproductiveJobsActivity(unproductiveJobsActivity);
    }

    @Override
    public void inject(VHCActivity vhcActivity) {
      injectVHCActivity(vhcActivity);
    }

    @Override
    public void inject(WorkshopOrderActivity workshopOrderActivity) {
      injectWorkshopOrderActivity(workshopOrderActivity);
    }

    @Override
    public void inject(StartProductiveJobsAssignedActivity startProductiveJobsAssignedActivity) {
      injectStartProductiveJobsAssignedActivity(startProductiveJobsAssignedActivity);
    }

    @Override
    public void inject(StartProductiveJobsUnassignedActivity startProductiveJobsUnassignedActivity) {
      injectStartProductiveJobsUnassignedActivity(startProductiveJobsUnassignedActivity);
    }

    @Override
    public void inject(StopProductiveJobsActivity stopProductiveJobsActivity) {
      injectStopProductiveJobsActivity(stopProductiveJobsActivity);
    }

    @Override
    public void inject(ProductiveJobsDetailsActivity productiveJobsDetailsActivity) {
      injectProductiveJobsDetailsActivity(productiveJobsDetailsActivity);
    }

    @Override
    public void inject(SendCommentActivity sendCommentActivity) {
      injectSendCommentActivity(sendCommentActivity);
    }

    @Override
    public void inject(CheckingDocumentActivity checkingDocumentActivity) {
      injectCheckingDocumentActivity(checkingDocumentActivity);
    }

    @Override
    public void inject(QuotationActivity quotationActivity) {
      injectQuotationActivity(quotationActivity);
    }

    @Override
    public void inject(AllProductiveJobsActivity allProductiveJobsActivity) {
      injectAllProductiveJobsActivity(allProductiveJobsActivity);
    }

    @Override
    public void inject(ProcessVideoActivity processVideoActivity) {
      injectProcessVideoActivity(processVideoActivity);
    }

    @Override
    public void inject(QuestionnaireActivity questionnaireActivity) {
      injectQuestionnaireActivity(questionnaireActivity);
    }

    @Override
    public void inject(PdfPreviewActivity pdfPreviewActivity) {
      injectPdfPreviewActivity(pdfPreviewActivity);
    }

    @Override
    public void inject(DocumentsPendingSignatureActivity documentPendingSignatureActivity) {
      injectDocumentsPendingSignatureActivity(documentPendingSignatureActivity);
    }

    @Override
    public void inject(SignDocumentActivity signDocumentActivity) {
      injectSignDocumentActivity(signDocumentActivity);
    }

    /**
     * Writes the Navigator first, then the factory. Both come from cached providers, so the first
     * injection of any activity creates them, and later injections of this or any other activity
     * receive the same two objects.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private UserPreferencesActivity injectUserPreferencesActivity(UserPreferencesActivity instance) {
      UserPreferencesActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      UserPreferencesActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The dashboard view model is not built by this injection; only the shared factory is handed
     * over, together with the Navigator.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      DashboardActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      DashboardActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private UnproductiveJobsActivity injectUnproductiveJobsActivity(UnproductiveJobsActivity instance) {
      UnproductiveJobsActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      UnproductiveJobsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Gets the same Navigator and factory as the other activities. The map entry for VHCViewModel
     * depends on both the VHC and the productive jobs repositories.
     */
    private VHCActivity injectVHCActivity(VHCActivity instance) {
      VHCActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      VHCActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private WorkshopOrderActivity injectWorkshopOrderActivity(WorkshopOrderActivity instance) {
      WorkshopOrderActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      WorkshopOrderActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private StartProductiveJobsAssignedActivity injectStartProductiveJobsAssignedActivity(StartProductiveJobsAssignedActivity instance) {
      StartProductiveJobsAssignedActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      StartProductiveJobsAssignedActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private StartProductiveJobsUnassignedActivity injectStartProductiveJobsUnassignedActivity(StartProductiveJobsUnassignedActivity instance) {
      StartProductiveJobsUnassignedActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      StartProductiveJobsUnassignedActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private StopProductiveJobsActivity injectStopProductiveJobsActivity(StopProductiveJobsActivity instance) {
      StopProductiveJobsActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      StopProductiveJobsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ProductiveJobsDetailsActivity injectProductiveJobsDetailsActivity(ProductiveJobsDetailsActivity instance) {
      ProductiveJobsDetailsActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      ProductiveJobsDetailsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SendCommentActivity injectSendCommentActivity(SendCommentActivity instance) {
      SendCommentActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      SendCommentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The checking document view model registered in the map is built on the productive jobs
     * repository alone.
     */
    private CheckingDocumentActivity injectCheckingDocumentActivity(CheckingDocumentActivity instance) {
      CheckingDocumentActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      CheckingDocumentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The quotation view model registered in the map takes only the workshop order repository.
     */
    private QuotationActivity injectQuotationActivity(QuotationActivity instance) {
      QuotationActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      QuotationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The last of the fourteen activities that also receive the Navigator. The map has no entry
     * keyed by an AllProductiveJobs view model class.
     */
    private AllProductiveJobsActivity injectAllProductiveJobsActivity(AllProductiveJobsActivity instance) {
      AllProductiveJobsActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      AllProductiveJobsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The five remaining helpers write only the view model factory, and no Navigator is set on
     * these activities.
     */
    private ProcessVideoActivity injectProcessVideoActivity(ProcessVideoActivity instance) {
      ProcessVideoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The map holds a QuestionnaireViewModel entry built on the productive jobs repository,
     * reached through the factory written here.
     */
    private QuestionnaireActivity injectQuestionnaireActivity(QuestionnaireActivity instance) {
      QuestionnaireActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The map has no view model entry named for PdfPreviewActivity, nor for the two signature
     * activities below.
     */
    private PdfPreviewActivity injectPdfPreviewActivity(PdfPreviewActivity instance) {
      PdfPreviewActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Injection matches the other factory-only helpers: one cached factory and nothing else.
     */
    private DocumentsPendingSignatureActivity injectDocumentsPendingSignatureActivity(DocumentsPendingSignatureActivity instance) {
      DocumentsPendingSignatureActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The last helper; it returns the instance in the same way as the others, and its caller
     * ignores the value.
     */
    private SignDocumentActivity injectSignDocumentActivity(SignDocumentActivity instance) {
      SignDocumentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
