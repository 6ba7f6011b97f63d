/*
 * Wires ViewModel creation into Dagger. ViewModelFactory is bound as the
 * ViewModelProvider.Factory, and each screen's ViewModel becomes one entry in a map from its class
 * to a provider. Dagger reads these abstract declarations when it builds the graph; nothing calls
 * them. For that reason, only each method's parameter type, return type and ViewModelKey matter,
 * never its name.
 */
package com.evdenia.smtpm.util.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingDocumentViewModel
import com.evdenia.smtpm.presentation.comments.SendCommentViewModel
import com.evdenia.smtpm.presentation.dashboard.DashboardViewModel
import com.evdenia.smtpm.presentation.improductive.UnproductiveJobsViewModel
import com.evdenia.smtpm.presentation.login.LoginViewModel
import com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs.StartProductiveJobsAssignedViewModel
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.ProductiveJobsDetailsViewModel
import com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs.StopProductiveJobsViewModel
import com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs.StartProductiveJobsUnassignedViewModel
import com.evdenia.smtpm.presentation.questionnaire.QuestionnaireViewModel
import com.evdenia.smtpm.presentation.quotations.QuotationViewModel
import com.evdenia.smtpm.presentation.userpreferences.UserPreferencesViewModel
import com.evdenia.smtpm.presentation.vhc.VHCViewModel
import com.evdenia.smtpm.presentation.workshoporder.WorkshopOrderViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Binds the ViewModels into a Dagger map keyed by their class, so they can be
 * provided by the ViewModel factory instead of being created manually.
 **/
@Suppress("unused")
@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    // Dagger map of ViewModels keyed by their class
   @Binds
   @IntoMap
   @ViewModelKey(LoginViewModel::class)
   internal abstract fun authenticate(viewModel: LoginViewModel): ViewModel

   /**
    * Each key class may appear only once, because Dagger rejects duplicate map keys. In every
    * entry here, the key class matches the parameter type, so a lookup by class yields that same
    * type.
    */
   @Binds
   @IntoMap
   @ViewModelKey(DashboardViewModel::class)
   internal abstract fun getActiveJobs(viewModel: DashboardViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(WorkshopOrderViewModel::class)
   internal abstract fun getWorkshopOrderViewModel(viewModel: WorkshopOrderViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(QuestionnaireViewModel::class)
   internal abstract fun getQuestionnaireViewModel(viewModel: QuestionnaireViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(CheckingDocumentViewModel::class)
   internal abstract fun getCheckingDocumentViewModel(viewModel: CheckingDocumentViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(UserPreferencesViewModel::class)
   internal abstract fun getUserPreferencesViewModel(viewModel: UserPreferencesViewModel): ViewModel

   /**
    * Dagger ignores the method name. This entry is keyed by UnproductiveJobsViewModel::class
    * alone.
    */
   @Binds
   @IntoMap
   @ViewModelKey(UnproductiveJobsViewModel::class)
   internal abstract fun getImproductiveJobsViewModel(viewModel: UnproductiveJobsViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(StartProductiveJobsAssignedViewModel::class)
   internal abstract fun getStartProductiveJobsAssignedViewModel(viewModel: StartProductiveJobsAssignedViewModel): ViewModel

   /**
    * The assigned and unassigned start screens use separate classes and keys, so both can coexist
    * in the map.
    */
   @Binds
   @IntoMap
   @ViewModelKey(StartProductiveJobsUnassignedViewModel::class)
   internal abstract fun getStartProductiveJobsUnassignedViewModel(viewModel: StartProductiveJobsUnassignedViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(StopProductiveJobsViewModel::class)
   internal abstract fun getStopProductiveJobsViewModel(viewModel: StopProductiveJobsViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(SendCommentViewModel::class)
   internal abstract fun getSendCommentViewModel(viewModel: SendCommentViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(ProductiveJobsDetailsViewModel::class)
   internal abstract fun getProductiveJobsDetailsViewModel(viewModel: ProductiveJobsDetailsViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(QuotationViewModel::class)
   internal abstract fun getQuotationViewModel(viewModel: QuotationViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(VHCViewModel::class)
   internal abstract fun getVHCViewModel(viewModel: VHCViewModel): ViewModel
}
