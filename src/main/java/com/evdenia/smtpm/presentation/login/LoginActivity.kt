/*
 * Hosts the login flow and acts on the results of the LoginViewModel it shares with its fragments.
 * A fresh start shows the login form when a Dms id and service URL are stored, and the Dms form
 * otherwise. A successful login or password change stores the user and opens
 * UserPreferencesActivity. An answer requiring a password change stores the user and shows the
 * change-password form. Refusals and failures are shown as dialogs.
 */
package com.evdenia.smtpm.presentation.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evdenia.smtpm.R
import com.evdenia.smtpm.data.model.login.LoginResponseEntity
import com.evdenia.smtpm.databinding.ActivityLoginBinding
import com.evdenia.smtpm.presentation.MainApp
import com.evdenia.smtpm.presentation.userpreferences.UserPreferencesActivity
import com.evdenia.smtpm.util.AppPreferences
import com.evdenia.smtpm.util.DialogLoading
import com.evdenia.smtpm.util.Navigator
import com.evdenia.smtpm.util.getStringFromResourcesByName
import com.evdenia.smtpm.util.showMessage
import javax.inject.Inject

class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var dialogLoading: DialogLoading
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is already set when any
        // restored fragment reads it.
        inject()
        super.onCreate(savedInstanceState)
        AppPreferences.init(this)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialogLoading = DialogLoading(this)
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
        bindEvents()
        // This only runs on first creation. After recreation the fragment manager restores the
        // fragment already shown, and replacing it would swap, for example, the change-password
        // form for a new login or Dms form.
        if (savedInstanceState == null) {
            if (!AppPreferences.dmsid.isNullOrEmpty() && AppPreferences.wsURL.isNotEmpty())
                showFragment(LoginFragment())
            else
                showFragment(DmsFragment())
        }
    }

    private fun inject() {
        (application as MainApp).component.inject(this)
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.dms_login_fragment, fragment)
            .commit()
    }

    private fun bindEvents() {
        // The dialog is shown while result is true and dismissed when it is false, with its
        // message updated each time.
        loginViewModel.isLoadingState.observe(this) {
            dialogLoading.updateMessage(it.message)
            if (it.result) {
                dialogLoading.show()
            } else {
                dialogLoading.dismiss()
            }
        }

        loginViewModel.getUrlServiceResponse.observe(this) {
            // The code arrives as a string and is compared as one. dmsId was kept by
            // obtainUrlService for this moment, and both values are stored before updateMainUrl
            // runs.
            if (it.CodigoRespuesta == "200") {
                AppPreferences.dmsid = loginViewModel.dmsId
                AppPreferences.wsURL = it.DMSURL
                loginViewModel.updateMainUrl()
                showFragment(LoginFragment())
            } else {
                showServerMessage(it.MensajeRespuesta, it.MensajeRespuestaTraducible)
            }
        }
        loginViewModel.getUrlServiceResponseFailed.observe(this) {
            showError(String.format(getString(R.string.ERROR_UNABLE_GET_DMS_URL), it))
        }

        loginViewModel.loginResponse.observe(this) {
            when (it.responseCode) {
                "200" -> {
                    storeUser(it)
                    goToUserPreferences()
                }
                // The user is stored first so that ChangePasswordFragment can read the user id
                // from AppPreferences.
                LoginViewModel.CHANGE_PASSWORD_REQUIRED -> {
                    storeUser(it)
                    showFragment(ChangePasswordFragment())
                }
                else -> showServerMessage(it.message, it.translatableResponse)
            }
        }
        loginViewModel.loginResponseFailed.observe(this) {
            showError(String.format(getString(R.string.ERROR_UNABLE_LOGIN), it))
        }

        loginViewModel.changePasswordResponse.observe(this) {
            if (it.responseCode == "200") {
                storeUser(it)
                goToUserPreferences()
            } else {
                showServerMessage(it.message, it.translatableResponse)
            }
        }
        loginViewModel.changePasswordResponseFailed.observe(this) {
            showError(String.format(getString(R.string.ERROR_UNABLE_CHANGE_PASSWORD), it))
        }
    }

    private fun storeUser(response: LoginResponseEntity) {
        // A missing user leaves the id and token untouched, and a missing idUsuarios keeps the
        // previous userId. userLogin falls back to the stored value when the ViewModel holds none.
        // After that, addHeaderHashToServices and updateMainUrl run in that order.
        response.user?.let { user ->
            user.idUsuarios?.let { AppPreferences.userId = it }
            AppPreferences.userToken = user.hash
        }
        AppPreferences.userLogin = loginViewModel.userLogin ?: AppPreferences.userLogin
        loginViewModel.addHeaderHashToServices()
        loginViewModel.updateMainUrl()
    }

    private fun goToUserPreferences() {
        startActivity(Intent(this, UserPreferencesActivity::class.java))
        // finish removes this activity, so going back from the preferences screen does not return
        // to login.
        finish()
    }

    private fun showServerMessage(message: String?, translatable: String?) {
        // Nothing is shown for a null message. When translatable is "1", the message is treated as
        // the name of a string resource and looked up. Any other value shows the message as it
        // came.
        message?.let {
            val msg = if (translatable == "1") getStringFromResourcesByName(this, it) else it
            showMessage(this, getString(R.string.app_name), msg, getString(R.string.ACCEPT), null, null)
        }
    }

    private fun showError(message: String) {
        showMessage(this, getString(R.string.ERROR), message, getString(R.string.ACCEPT), null, null)
    }
}
