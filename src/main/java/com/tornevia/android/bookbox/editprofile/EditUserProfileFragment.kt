package com.tornevia.android.bookbox.editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class EditUserProfileFragment : Hilt_EditUserProfileFragment() {

    /**
     * Hosts the profile editor. The trailing lambda navigates to login, and a login failure is
     * ignored here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Dispose the Composition when viewLifecycleOwner is destroyed
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            BaseTheme {
                EditUserProfileScreen(
                    onLoginFailed = {}
                ) {
                    // This is the screen's trailing callback, not onLoginFailed, and it always
                    // opens the login destination.
                    findNavController().navigate(R.id.go_login)
                }
            }
        }
    }
}
