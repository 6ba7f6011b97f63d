/*
 * Lets the user choose an employee, company, site and an optional section from cascading spinners,
 * and stores the ids in AppPreferences. onCreate requests the user info after the observers are
 * bound. A "200" response fills the employee spinner, and each later selection rebuilds the
 * spinner below it from the chosen entity's children, preselecting the stored id. The employees,
 * companies, sites and sections fields hold the same sorted order as the spinners, so a selected
 * position indexes straight into them. save needs employee, company and site, then opens the
 * dashboard as a fresh task.
 */
package com.evdenia.smtpm.presentation.userpreferences

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.userpreferences.CompanyEntity
import com.evdenia.smtpm.data.model.userpreferences.CompanySiteEntity
import com.evdenia.smtpm.data.model.userpreferences.CompanySiteSectionEntity
import com.evdenia.smtpm.data.model.userpreferences.EmployeeEntity
import com.evdenia.smtpm.databinding.ActivityUserpreferencesBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.dashboard.DashboardActivity
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.Navigator
import com.evdenia.smtpm.util.getStringFromResourcesByName
import com.evdenia.smtpm.util.showMessage
import javax.inject.Inject

class UserPreferencesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUserpreferencesBinding
    private lateinit var userPreferencesViewModel: UserPreferencesViewModel
    private lateinit var dialogLoading: DialogLoading
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var navigator: Navigator

    /**
     * These lists are replaced every time their spinner is refilled. They must keep the order
     * shown on screen, because positions from the spinners index into them.
     */
    private var employees: List<EmployeeEntity> = emptyList()
    private var companies: List<CompanyEntity> = emptyList()
    private var sites: List<CompanySiteEntity> = emptyList()
    private var sections: List<CompanySiteSectionEntity> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so viewModelFactory and navigator are assigned before the view
        // model is built below.
        inject()
        super.onCreate(savedInstanceState)
        // AppPreferences is initialised before userId and the stored ids are read, both here and
        // in the observers.
        AppPreferences.init(this)
        binding = ActivityUserpreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialogLoading = DialogLoading(this)
        userPreferencesViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserPreferencesViewModel::class.java)
        bindEvents()
        // The request goes out after bindEvents, so its result lands on observers that are already
        // attached.
        userPreferencesViewModel.getUserInfo(AppPreferences.userId, getString(R.string.process_request))
    }

    private fun inject() {
        (application as MainApp).component.inject(this)
    }

    private fun bindEvents() {
        // The loading state carries both the message and whether the dialog should be visible.
        userPreferencesViewModel.isLoadingState.observe(this) {
            dialogLoading.updateMessage(it.message)
            if (it.result) {
                dialogLoading.show()
            } else {
                dialogLoading.dismiss()
            }
        }

        userPreferencesViewModel.userPreferencesEntity.observe(this) {
            // The response code is compared as the string "200".
            if (it.responseCode == "200") {
                // A null user or null employee list gives an empty spinner, and the cascade below
                // it then gets empty lists too.
                employees = (it.user?.employees ?: emptyList())
                    .sortedWith(UserPreferencesActivityBindEventsInvokeLambdaInlinedCompareByClosure1x4x1())
                // Blank name parts are dropped before joining, so name "A", surname1 null and
                // surname2 "B" becomes "A B".
                val names = employees.map { employee ->
                    listOf(employee.name, employee.surname1, employee.surname2)
                        .filter { part -> !part.isNullOrBlank() }.joinToString(" ")
                }
                // The stored employee is preselected. That selection fires the listener, which
                // fills the companies spinner.
                setItems(binding.employeesList, names, employees.indexOfFirst { employee -> employee.idEmployee == AppPreferences.idEmployee })
            } else {
                // When responseMessageTranlatable is "1", the message is treated as the name of a
                // string resource. A null message shows nothing.
                it.responseMessage?.let { message ->
                    val msg = if (it.responseMessageTranlatable == "1") getStringFromResourcesByName(this, message) else message
                    showMessage(this, getString(R.string.app_name), msg, getString(R.string.ACCEPT), null, null)
                }
            }
        }
        // Any failure shows the same generic error, whatever the payload.
        userPreferencesViewModel.userPreferencesEntityFailed.observe(this) {
            showMessage(this, getString(R.string.ERROR), getString(R.string.ERROR_UNABLE_GET_USERINFO), getString(R.string.ACCEPT), null, null)
        }

        // getOrNull turns the -1 sent by onNothingSelected, or any position out of range, into an
        // empty list for the next spinner.
        binding.employeesList.onItemSelectedListener = selectionListener { position ->
            configCompaniesSpinner(employees.getOrNull(position)?.companies ?: emptyList())
        }
        binding.companiesList.onItemSelectedListener = selectionListener { position ->
            configCompanySitesSpinner(companies.getOrNull(position)?.sites ?: emptyList())
        }
        binding.sitesList.onItemSelectedListener = selectionListener { position ->
            configCompanySiteSectionsSpinner(sites.getOrNull(position)?.sections ?: emptyList())
        }

        binding.userPreferencesActivityBtnSave.setOnClickListener {
            save()
        }
    }

    private fun configCompaniesSpinner(items: List<CompanyEntity>) {
        // companies is replaced with the sorted list before the adapter is built. This way the
        // positions the companies spinner reports match this list.
        companies = items.sortedWith(UserPreferencesActivityConfigCompaniesSpinnerLambdaInlinedCompareByClosure7x1())
        // A null name shows as an empty row but still keeps its position.
        setItems(binding.companiesList, companies.map { it.name.orEmpty() },
            companies.indexOfFirst { it.idcompany == AppPreferences.idCompany })
    }

    private fun configCompanySitesSpinner(items: List<CompanySiteEntity>) {
        sites = items.sortedWith(UserPreferencesActivityConfigCompanySitesSpinnerLambdaInlinedCompareByClosure12x1())
        setItems(binding.sitesList, sites.map { it.name.orEmpty() },
            sites.indexOfFirst { it.idsite == AppPreferences.idSite })
    }

    private fun configCompanySiteSectionsSpinner(items: List<CompanySiteSectionEntity>) {
        sections = items.sortedWith(UserPreferencesActivityConfigCompanySiteSectionsSpinnerLambdaInlinedCompareByClosure15x1())
        setItems(binding.sectionsList, sections.map { it.name.orEmpty() },
            sections.indexOfFirst { it.idSection == AppPreferences.idSection })
    }

    /**
     * Fills a spinner and selects the stored item (index -1 when it isn't there)
     */
    private fun setItems(spinner: Spinner, names: List<String>, storedIndex: Int) {
        spinner.adapter = UserPreferencesSpinnerAdapter(this, names.toTypedArray())
        if (storedIndex != -1) spinner.setSelection(storedIndex)
    }

    /**
     * Wraps a position callback as a spinner listener. Losing the selection is reported as
     * position -1.
     */
    private fun selectionListener(onSelected: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected(position)
        override fun onNothingSelected(parent: AdapterView<*>?) = onSelected(-1)
    }

    private fun save() {
        // selectedItemPosition is -1 when nothing is selected. getOrNull maps that to null, and
        // the checks below catch it.
        val employee = employees.getOrNull(binding.employeesList.selectedItemPosition)
        val company = companies.getOrNull(binding.companiesList.selectedItemPosition)
        val site = sites.getOrNull(binding.sitesList.selectedItemPosition)
        val section = sections.getOrNull(binding.sectionsList.selectedItemPosition)
        val idEmployee = employee?.idEmployee
        val idCompany = company?.idcompany
        val idSite = site?.idsite
        // The section is the only optional part of the selection.
        if (idEmployee == null || idCompany == null || idSite == null) {
            showMessage(this, getString(R.string.ERROR), getString(R.string.ERROR_USER_PREFERENCES_REQUIRED), getString(R.string.ACCEPT), null, null)
            return
        }
        AppPreferences.idEmployee = idEmployee
        AppPreferences.idCompany = idCompany
        AppPreferences.idSite = idSite
        // With no section selected, -1 is stored.
        AppPreferences.idSection = section?.idSection ?: -1
        val intent = Intent(this, DashboardActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the back stack, so going back from the dashboard cannot
        // return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
