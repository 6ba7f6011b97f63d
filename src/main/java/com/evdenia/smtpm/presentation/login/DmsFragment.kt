/*
 * Asks for a Dms id and sends it through the LoginViewModel it shares with LoginActivity to fetch
 * the service URL. The activity observes the answer and, on success, stores the id and the URL.
 */
package com.evdenia.smtpm.presentation.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.evdenia.smtpm.R
import com.evdenia.smtpm.databinding.FragmentDmsBinding

class DmsFragment : Fragment() {

    private lateinit var binding: FragmentDmsBinding
    private lateinit var loginViewModel: LoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDmsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws unless the fragment is hosted by LoginActivity, whose activity scope
        // gives the ViewModel instance it observes.
        val activity = requireActivity() as LoginActivity
        loginViewModel = ViewModelProviders.of(activity, activity.viewModelFactory).get(LoginViewModel::class.java)
        binding.fragmentDMSGetDMSURLBtn.setOnClickListener {
            // The entry is trimmed first, so "  42 " is sent as "42" and an entry of only spaces
            // counts as empty. A valid entry also clears any earlier error.
            val dmsId = binding.fragmentDMSDMSIdField.text.toString().trim()
            if (dmsId.isEmpty()) {
                binding.tilDms.error = getString(R.string.ERROR_DMS_ID_REQUIRED)
            } else {
                binding.tilDms.error = null
                loginViewModel.obtainUrlService(dmsId, getString(R.string.process_request))
            }
        }
    }
}
