/*
 * Drives the VIP payment screen through one StateFlow of PaymentIntent values, fed by PaymentEvent
 * calls to handleEvent. Construction loads the account and the VIP offer and caches the built rows
 * and the lifetime flag. The user can then pick a level, open an Alipay order for that level, and
 * confirm payment by refreshing account info. Each request runs on the io dispatcher from
 * viewModelScope and is guarded by its own loading flag. It ends by replacing the intent with a
 * success or error value.
 */
package com.tornevia.android.bookbox.payment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVipPayment
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.main.usecases.RequestGetMe
import com.tornevia.android.bookbox.payment.usecases.CreateAlipayOrder
import com.tornevia.android.bookbox.payment.usecases.RequestVipPayment
import com.tornevia.android.bookbox.payment.usecases.UpdateAccountInfo

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentViewModel @Inject constructor(
    private val createAlipayOrder: CreateAlipayOrder,
    private val updateAccountInfo: UpdateAccountInfo,
    private val requestVipPayment: RequestVipPayment,
    private val requestGetMe: RequestGetMe,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    companion object {
        /**
         * Fallback error text for the detail load, used when the thrown exception has a null or
         * empty message.
         */
        private const val LOADING_ERROR = "出了点问题，请重新尝试"
    }

    /**
     * Starts in the loading-detail state, so the screen shows progress before init's request
     * emits. Each action overwrites this single value, so only the latest intent is observable.
     */
    private val _paymentIntent =
        MutableStateFlow<PaymentIntent>(PaymentIntent.LoadingDetail(LoadingState.Loading))
    val paymentIntent: StateFlow<PaymentIntent> = _paymentIntent.asStateFlow()

    /**
     * Each loading flag is set when its action starts and cleared on both success and failure. A
     * second call while it is set returns without emitting, so repeated taps launch only one
     * request.
     */
    private var detailLoading = false
    private var alipayUrlLoading = false
    private var confirmPaymentLoading = false
    /**
     * Only a later successful confirmation clears this, so requesting an Alipay URL in between
     * does not change where a retry goes.
     */
    private var confirmPaymentFailure = false

    private var isLifeTimeUser = false

    /**
     * Lifetime until the user picks another level. It is sent with every success emission and
     * passed to the order request.
     */
    var currentVipLevel = VipLevelType.Lifetime
    /**
     * Rows from the last successful detail load, kept so a level change can re-emit them without
     * another request.
     */
    private var uiItems: List<UiVipPayment> = emptyList()

    init {
        onRequestDetail()
    }

    fun handleEvent(event: PaymentEvent) {
        when (event) {
            is PaymentEvent.LoadingDetail -> onRequestDetail()
            is PaymentEvent.RetryAction -> onRetryAction()
            is PaymentEvent.RequestAlipayUrl -> onRequestAlipayUrl()
            is PaymentEvent.ConfirmPayment -> onConfirmPayment()
            is PaymentEvent.CheckedVipLevel -> onCheckedVipLevel(event.type)
        }
    }

    private fun onRequestDetail() {
        if (detailLoading) return
        detailLoading = true
        _paymentIntent.value = PaymentIntent.LoadingDetail(LoadingState.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                // Load the user and the VIP offer in parallel
                val user = async(dispatchersProvider.io()) {
                    requestGetMe.invoke()
                }
                val detail = async(dispatchersProvider.io()) {
                    requestVipPayment.invoke()
                }
                // If either request throws, coroutineScope cancels the other and the exception
                // reaches the catch below.
                val u = user.await()
                val d = detail.await()
                // Rows go level picker, comparison header, then one row per comparison entry, so
                // an offer with three entries gives five rows.
                val uis = mutableListOf<UiVipPayment>()
                uis.add(UiVipPayment.LevelGroup(d.level))
                uis.add(UiVipPayment.ComparisonHead)
                uis.addAll(d.comparison.map { UiVipPayment.Comparison(it.title, it.base, it.vip) })
                detailLoading = false
                uiItems = uis
                isLifeTimeUser = u.vipLifetime
                _paymentIntent.value = PaymentIntent.PaymentDetailSuccess(uiItems, currentVipLevel, isLifeTimeUser)
                }
            } catch (t: Exception) {
                detailLoading = false
                val m = t.message.orEmpty()
                _paymentIntent.value = PaymentIntent.LoadingDetail(
                    LoadingState.Error(
                        m.ifEmpty { LOADING_ERROR },
                        true
                    )
                )
            }
        }
    }

    private fun onCheckedVipLevel(type: VipLevelType) {
        currentVipLevel = type
        // Before the detail load has succeeded, this emits a success state with an empty row list.
        _paymentIntent.value = PaymentIntent.PaymentDetailSuccess(uiItems, currentVipLevel, isLifeTimeUser)
    }

    private fun onRetryAction() {
        // Example: a confirmation fails and sets the flag, so a retry confirms again instead of
        // creating a new order.
        if (confirmPaymentFailure) {
            onConfirmPayment()
        } else {
            onRequestAlipayUrl()
        }
    }

    private fun onRequestAlipayUrl() {
        if (alipayUrlLoading) return
        alipayUrlLoading = true
        _paymentIntent.value = PaymentIntent.ActionLoading
        viewModelScope.launch {
            try {
                val url = withContext(dispatchersProvider.io()) {
                    // Uses the level selected when the request starts; picking another level while
                    // it runs does not change this order.
                    createAlipayOrder.invoke(currentVipLevel)
                }
                alipayUrlLoading = false
                _paymentIntent.value = PaymentIntent.GotoAlipay(url)
            } catch (e: Exception) {
                alipayUrlLoading = false
                _paymentIntent.value = PaymentIntent.PaymentException(e)
            }
        }
    }

    private fun onConfirmPayment() {
        if (confirmPaymentLoading) return
        confirmPaymentLoading = true
        _paymentIntent.value = PaymentIntent.ActionLoading
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    updateAccountInfo()
                }
                confirmPaymentLoading = false
                confirmPaymentFailure = false
                _paymentIntent.value = PaymentIntent.ActionSuccess
            } catch (e: Exception) {
                confirmPaymentLoading = false
                confirmPaymentFailure = true
                _paymentIntent.value = PaymentIntent.PaymentException(e)
            }
        }
    }
}
