/*
 * Hosts the membership payment screen. A ComposeView renders MembershipRoute inside BookBoxTheme
 * and hands it two things: the fragment-scoped PaymentViewModel and a back action that pops the
 * navigation stack. The fragment also holds a message code and a handler built on the main looper.
 */
package com.tornevia.android.bookbox.membership

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.tornevia.android.bookbox.ui.theme.BookBoxTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentHandler
import unnamed.PaymentViewModel

/**
 * This is Hilt's annotation form with an explicit base class, so the class must extend the
 * generated Hilt_MembershipFragment to receive injection.
 */
@AndroidEntryPoint(Fragment::class)
class MembershipFragment : Hilt_MembershipFragment() {
    /**
     * The view model is scoped to this fragment, so one instance outlives configuration changes
     * and view recreation.
     */
    private val viewModel by viewModels<PaymentViewModel>()

    val messageWhat = 1

    // Handler running on the main looper, bound to this fragment
    val handler = FragmentHandler(this, Looper.getMainLooper(), 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle ends, not when the
            // ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BookBoxTheme {
                    MembershipRoute(
                        paymentViewModel = viewModel,
                        navigateUp = {
                            findNavController().navigateUp()
                        }
                    )
                }
            }
        }
    }
}
