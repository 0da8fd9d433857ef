/*
 * Hosts the payment screen in a Compose view and turns its user actions into events for the view
 * model. Alipay checkout calls PayTask on a new background thread, then posts the result map to a
 * main-looper Handler. That Handler turns a "9000" status into an account sync and any other
 * status into an error event carrying the memo. The view model gets goToAlipay as a callback
 * inside the purchase events, so payment starts only when it hands back a URL.
 */
package com.tornevia.android.bookbox.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.alipay.sdk.app.PayTask
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class PaymentFragment : Hilt_PaymentFragment() {

    private val vm: PaymentViewModel by viewModels()
    private val SDK_PAY_FLAG = 1
    /**
     * Bound to the main looper, so handleEvent runs on the UI thread and never on the payment
     * thread that sends the message.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj holds the map that payV2 returned, placed there by goToAlipay under the
                // same SDK_PAY_FLAG code.
                val result = PayResult.fromMapResult(msg.obj as Map<String, String?>)
                // "9000" is the status reported for a completed payment
                if (result.resultStatus == "9000") {
                    vm.handleEvent(PaymentEvent.SyncAccount)
                } else {
                    vm.handleEvent(PaymentEvent.AliPayError(result.memo))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // does not outlive the view across back-stack transitions.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val brand by vm.themeBrand.collectAsStateWithLifecycle()
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(brand) {
                    // The Alipay and coupon callbacks pass ::goToAlipay inside the event, so the
                    // view model decides when to start payment and which URL to use.
                    PaymentScreen(
                        uiState = uiState,
                        onClickNavigationIcon = { findNavController().navigateUp() },
                        onRetryDetail = {
                            vm.handleEvent(
                                PaymentEvent.RetryDetail
                            )
                        },
                        onRetrySync = { vm.handleEvent(PaymentEvent.SyncAccount) },
                        onClickAlipay = { vm.handleEvent(PaymentEvent.RequestAlipayUrl(::goToAlipay)) },
                        onShowCouponDialog = { vm.handleEvent(PaymentEvent.ShowCouponDialog) },
                        onDismissCouponDialog = { vm.handleEvent(PaymentEvent.DismissCouponDialog) },
                        onUseCoupon = {
                            vm.handleEvent(PaymentEvent.UseCoupon(it, ::goToAlipay))
                        },
                        onDismissSnackbar = {
                            vm.handleEvent(
                                PaymentEvent.DismissSnackbar
                            )
                        },
                        onCheckVipLevel = {
                            vm.handleEvent(PaymentEvent.ChangeVipLevel(it))
                        },
                        gotoVipPolice = ::onGotoVipPolice
                    )
                }
            }
        }
    }

    private fun goToAlipay(alipayUrl: String) {
        // A blank URL returns at once: no thread starts and no result message is posted.
        if (alipayUrl.isBlank()) {
            return
        }
        // payV2 blocks until the Alipay flow finishes, which is why it runs on its own thread and
        // reports back through mHandler.
        val runnable = Runnable {
            val alipay = PayTask(requireActivity())
            val result = alipay.payV2(alipayUrl, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val t = Thread(runnable)
        t.start()
    }

    private fun onGotoVipPolice() {
        // If no app handles ACTION_VIEW, startActivity throws; the catch shows a short Snackbar
        // instead.
        try {
            val url = "https://app.example/vip_police"
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Snackbar.make(requireView(), R.string.invalid_uri, Snackbar.LENGTH_SHORT).show()
        }
    }
}
