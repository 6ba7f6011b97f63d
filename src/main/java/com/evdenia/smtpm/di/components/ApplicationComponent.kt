/*
 * Declares the Dagger component that builds the app's object graph from five modules and injects
 * dependencies into the listed activities. Dagger generates the implementation at compile time.
 * Each activity must call its matching inject overload before touching any injected field.
 * Bindings marked @Singleton are created once per component instance, so they are shared only
 * while the same component object is reused.
 */
package com.evdenia.smtpm.di.components

import com.evdenia.smtpm.di.modules.ApplicationModule
import com.evdenia.smtpm.di.modules.DataModule
import com.evdenia.smtpm.di.modules.NetModule
import com.evdenia.smtpm.di.modules.RoomModule
import com.evdenia.smtpm.presentation.checkingdocuments.CheckingDocumentActivity
import com.evdenia.smtpm.presentation.comments.SendCommentActivity
import com.evdenia.smtpm.presentation.dashboard.DashboardActivity
import com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.DocumentsPendingSignatureActivity
import com.evdenia.smtpm.presentation.dashboard.unsignedDocuments.SignDocumentActivity
import com.evdenia.smtpm.presentation.improductive.UnproductiveJobsActivity
import com.evdenia.smtpm.presentation.login.LoginActivity
import com.evdenia.smtpm.presentation.productivejobs.allproductivejobs.AllProductiveJobsActivity
import com.evdenia.smtpm.presentation.productivejobs.assignedproductivejobs.StartProductiveJobsAssignedActivity
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.PdfPreviewActivity
import com.evdenia.smtpm.presentation.productivejobs.productivejobsdetails.ProductiveJobsDetailsActivity
import com.evdenia.smtpm.presentation.productivejobs.stopproductivejobs.StopProductiveJobsActivity
import com.evdenia.smtpm.presentation.productivejobs.unassignedproductivejobs.StartProductiveJobsUnassignedActivity
import com.evdenia.smtpm.presentation.questionnaire.QuestionnaireActivity
import com.evdenia.smtpm.presentation.quotations.QuotationActivity
import com.evdenia.smtpm.presentation.userpreferences.UserPreferencesActivity
import com.evdenia.smtpm.presentation.vhc.ProcessVideoActivity
import com.evdenia.smtpm.presentation.vhc.VHCActivity
import com.evdenia.smtpm.presentation.workshoporder.WorkshopOrderActivity
import com.evdenia.smtpm.util.mvvm.ViewModelModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [
    (ApplicationModule::class), (NetModule::class),
    (DataModule::class), (ViewModelModule::class), (RoomModule::class)
])

/**
 * Each overload takes a concrete activity type because Dagger resolves members injection
 * statically. Passing a subclass to a superclass overload fills only the superclass's fields, so a
 * new activity needs its own inject method here.
 */
interface ApplicationComponent {
    fun inject(checkingDocumentActivity: CheckingDocumentActivity)
    fun inject(sendCommentActivity: SendCommentActivity)
    fun inject(dashboardActivity: DashboardActivity)
    /**
     * The parameter name differs from the type here, which has no effect, because Dagger picks the
     * overload by parameter type alone.
     */
    fun inject(documentPendingSignatureActivity: DocumentsPendingSignatureActivity)
    fun inject(signDocumentActivity: SignDocumentActivity)
    fun inject(unproductiveJobsActivity: UnproductiveJobsActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(allProductiveJobsActivity: AllProductiveJobsActivity)
    fun inject(startProductiveJobsAssignedActivity: StartProductiveJobsAssignedActivity)
    fun inject(pdfPreviewActivity: PdfPreviewActivity)
    fun inject(productiveJobsDetailsActivity: ProductiveJobsDetailsActivity)
    fun inject(stopProductiveJobsActivity: StopProductiveJobsActivity)
    fun inject(startProductiveJobsUnassignedActivity: StartProductiveJobsUnassignedActivity)
    fun inject(questionnaireActivity: QuestionnaireActivity)
    fun inject(quotationActivity: QuotationActivity)
    fun inject(userPreferencesActivity: UserPreferencesActivity)
    fun inject(processVideoActivity: ProcessVideoActivity)
    fun inject(vhcActivity: VHCActivity)
    fun inject(workshopOrderActivity: WorkshopOrderActivity)
}
