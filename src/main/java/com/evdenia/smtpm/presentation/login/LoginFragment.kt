/*
 * Shows the username and password form and, when both fields are filled, asks the LoginViewModel
 * it shares with LoginActivity to validate them. The answer is handled by the activity's
 * observers.
 */
package com.evdenia.smtpm.presentation.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.evdenia.smtpm.R
import com.evdenia.smtpm.databinding.FragmentLoginBinding

class LoginFragment : Fragment() {

    private lateinit var binding: FragmentLoginBinding
    private lateinit var loginViewModel: LoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws unless the fragment is hosted by LoginActivity. The activity scope gives the
        // ViewModel instance that LoginActivity observes.
        val activity = requireActivity() as LoginActivity
        loginViewModel = ViewModelProviders.of(activity, activity.viewModelFactory).get(LoginViewModel::class.java)
        binding.fragmentLoginAuthenticateBtn.setOnClickListener {
            val user = binding.fragmentLoginUsernameField.text.toString().trim()
            val password = binding.fragmentLoginPasswordField.text.toString()
            // Both fields are checked on every click, so both errors can show at once and fixed
            // fields lose their error. The user is trimmed but the password is not, so "  " fails
            // as a user yet passes as a password.
            binding.tilUser.error = if (user.isEmpty()) getString(R.string.ERROR_USER_REQUIRED) else null
            binding.tilPassword.error = if (password.isEmpty()) getString(R.string.ERROR_PASSWORD_REQUIRED) else null
            if (user.isNotEmpty() && password.isNotEmpty()) {
                loginViewModel.validateLogin(user, password, getString(R.string.process_request))
            }
        }
    }
}
