/*
 * Shows the welcome screen and routes the user onward based on the view model's login check:
 * either navigate to the book home destination or close the hosting activity and open the login
 * activity. The binding is created in onCreateView and cleared in onDestroyView, so it lives only
 * as long as the view.
 */
package com.tornevia.android.bookbox.welcome.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.databinding.FragmentWelcomeBinding
import com.tornevia.android.bookbox.login.presentation.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeFragment : Fragment() {

    private var _binding: FragmentWelcomeBinding? = null
    private val viewModel: WelcomeViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops with the view. LiveData delivers
        // its current value to a new active observer, so the decision set in the view model's init
        // fires as soon as the view starts.
        viewModel.readyToMain.observe(viewLifecycleOwner) {
            if (it == WelcomeViewState.UserIsLogin) {
                findNavController().navigate(WelcomeFragmentDirections.actionToBookHome())
            } else {
                // Any state other than UserIsLogin takes the login path. Finish is skipped if no
                // activity is attached.
                activity?.finish()
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
