/*
 * Shows the change-password form and sends it through the LoginViewModel it shares with
 * LoginActivity, whose observers handle the answer. The user id comes from AppPreferences, where
 * LoginActivity stores it when a login answer requires a password change.
 */
package com.evdenia.smtpm.presentation.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.evdenia.smtpm.R
import com.evdenia.smtpm.databinding.FragmentChangePasswordBinding
import com.evdenia.smtpm.util.AppPreferences

class ChangePasswordFragment : Fragment() {

    private lateinit var binding: FragmentChangePasswordBinding
    private lateinit var loginViewModel: LoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws unless the fragment is hosted by LoginActivity. Scoping the ViewModel to that
        // activity gives the same instance the activity observes.
        val activity = requireActivity() as LoginActivity
        loginViewModel = ViewModelProviders.of(activity, activity.viewModelFactory).get(LoginViewModel::class.java)
        binding.fragmentChangePasswordConfirmChangePasswordButton.setOnClickListener {
            val newPassword = binding.fragmentChangePasswordNewPasswordField.text.toString()
            val confirmation = binding.fragmentChangePasswordConfirmNewPasswordField.text.toString()
            // Passwords are not trimmed. An empty new password flags the first field. Otherwise
            // any mismatch, for example "abc" against "abd" or against an empty confirmation,
            // flags the second field. Only a matching pair is sent.
            when {
                newPassword.isEmpty() ->
                    binding.fragmentChangePasswordNewPasswordField.error = getString(R.string.ERROR_PASSWORD_REQUIRED)
                newPassword != confirmation ->
                    binding.fragmentChangePasswordConfirmNewPasswordField.error = getString(R.string.ERROR_PASSWORDS_NOT_EQUAL)
                else ->
                    loginViewModel.changePassword(AppPreferences.userId, newPassword, confirmation, getString(R.string.process_request))
            }
        }
    }
}
