/*
 * Drives a VIP payment screen: it loads the user's lifetime status and VIP plan details when
 * created, lets the UI pick a VIP level, and gets a payment URL either directly for that level or
 * through a coupon code. The UI sends PaymentEvent values to handleEvent, which routes each one to
 * a handler. Results come back through the uiState StateFlow, and payment URLs also go to the
 * caller's callback. Each request runs its use case on the IO dispatcher inside viewModelScope and
 * turns any exception into a snackbar message.
 */
package com.tornevia.android.bookbox.payment

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.main.usecases.RequestGetMeUseCase
import com.tornevia.android.bookbox.payment.usecases.CreateAlipayOrderUseCase
import com.tornevia.android.bookbox.payment.usecases.RequestVipPaymentUseCase
import com.tornevia.android.bookbox.payment.usecases.UpdateAccountInfoUseCase
import com.tornevia.android.bookbox.payment.usecases.UseCouponUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PaymentViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val createAlipayOrderUseCase: CreateAlipayOrderUseCase,
    internal val updateAccountInfoUseCase: UpdateAccountInfoUseCase,
    internal val requestVipPaymentUseCase: RequestVipPaymentUseCase,
    internal val requestGetMeUseCase: RequestGetMeUseCase,
    internal val useCouponUseCase: UseCouponUseCase,
) : BaseViewModel() {

    /**
     * This is the single mutable source of screen state. Every handler changes it only through
     * update with copy, so updates from different coroutines change only the fields they name.
     */
    private val _uiState = MutableStateFlow(PaymentUiState())

    val uiState = _uiState.asStateFlow()

    private var alipayUrl = ""
    private var isLifeTimeUser = false

    /**
     * This is kept apart from uiState's vipDetailLoading. Only the guard in onRequestDetail reads
     * it, so a retry that arrives while loading is still running is dropped.
     */
    private var detailLoading: LoadingState = LoadingState.NotYet
    private var alipayUrlLoading: LoadingState = LoadingState.NotYet
    private var couponLoading: LoadingState = LoadingState.NotYet

    /**
     * Loading starts as soon as the view model is created, so the screen needs no initial event.
     * RetryDetail runs the same path again after a failure.
     */
    init {
        onRequestDetail()
    }

    fun handleEvent(event: PaymentEvent) {
        when (event) {
            is PaymentEvent.RetryDetail -> onRequestDetail()
            is PaymentEvent.RequestAlipayUrl -> onRequestAlipayUrl(event.callback)
            is PaymentEvent.SyncAccount -> onSyncAccount()
            is PaymentEvent.AliPayError -> _uiState.update {
                it.copy(snackbarState = UiSnackbarState(event.message))
            }
            is PaymentEvent.ChangeVipLevel -> onCheckVipLevel(event.type)
            is PaymentEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is PaymentEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            is PaymentEvent.ShowCouponDialog -> _uiState.update { it.copy(showCouponDialog = true) }
            is PaymentEvent.DismissCouponDialog -> _uiState.update { it.copy(showCouponDialog = false) }
            is PaymentEvent.UseCoupon -> onUseCoupon(event.value, event.callback)
            else -> {}
        }
    }

    private fun onRequestDetail() {
        if (detailLoading is LoadingState.Loading) return
        detailLoading = LoadingState.Loading
        _uiState.update { it.copy(vipDetailLoading = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // Both calls run one after the other on the IO dispatcher. If either throws, no
                // result is applied and the catch block reports the error.
                val (user, payment) = withContext(ioDispatcher) {
                    val me = requestGetMeUseCase()
                    val detail = requestVipPaymentUseCase()
                    me to detail
                }
                isLifeTimeUser = user.vipLifetime
                _uiState.update {
                    it.copy(
                        isVipLifetime = user.vipLifetime,
                        vipDetailLoading = LoadingState.Success(),
                        vipLevel = payment.level,
                        powerList = payment.comparison.map {
                            Triple(it.title, it.base, it.vip)
                        }
                    )
                }
                detailLoading = LoadingState.Success()
            } catch (e: Exception) {
                detailLoading = LoadingState.fromError(e)
                _uiState.update {
                    it.copy(
                        vipDetailLoading = LoadingState.fromError(e),
                        snackbarState = UiSnackbarState("RequestDetailFailure: ${e.message ?: ""}")
                    )
                }
            }
        }
    }

    private fun onCheckVipLevel(type: VipLevelType) {
        _uiState.update { it.copy(currentVipLevel = type) }
    }

    private fun onRequestAlipayUrl(callback: (String) -> Unit) {
        // Repeated taps while an order is being created start only one request, because a second
        // call returns while alipayUrlLoading is Loading.
        if (alipayUrlLoading is LoadingState.Loading) return
        alipayUrlLoading = LoadingState.Loading
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val alipayUrl = withContext(ioDispatcher) {
                    // The order uses whatever level is selected in uiState when this line runs,
                    // not when the event was sent.
                    createAlipayOrderUseCase(_uiState.value.currentVipLevel)
                }
                alipayUrlLoading = LoadingState.Success()
                this@PaymentViewModel.alipayUrl = alipayUrl
                _uiState.update { it.copy(actionLoading = false) }
                // This runs after withContext returns, back in viewModelScope's context, and only
                // on success. On failure the caller gets no callback, only the snackbar.
                callback(alipayUrl)
            } catch (e: Exception) {
                alipayUrlLoading = LoadingState.fromError(e)
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    private fun onSyncAccount() {
        // This request is guarded by the shared actionLoading flag rather than its own
        // LoadingState. It won't start while an order, a coupon request or another sync has set
        // that flag.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    updateAccountInfoUseCase()
                }
                _uiState.update {
                    it.copy(
                        syncLoading = LoadingState.Success(),
                        actionLoading = false,
                        snackbarState = UiSnackbarState("账号状态已更新")
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        syncLoading = LoadingState.fromError(e),
                        actionLoading = false,
                        snackbarState = UiSnackbarState("账号数据同步失败：${e.message ?: ""}")
                    )
                }
            }
        }
    }

    private fun onUseCoupon(coupon: String, callback: (String)->Unit) {
        if (couponLoading is LoadingState.Loading) return
        // A code that is empty or only whitespace sends no request and just closes the coupon
        // dialog.
        if (coupon.isBlank()) {
            _uiState.update {
                it.copy(showCouponDialog = false)
            }
            return
        }
        couponLoading = LoadingState.Loading
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val alipayUrl = withContext(ioDispatcher) {
                    // Returns a payment URL for the code and the currently selected level. It
                    // replaces the stored URL just as a direct order does.
                    useCouponUseCase(coupon, _uiState.value.currentVipLevel)
                }
                this@PaymentViewModel.alipayUrl = alipayUrl
                couponLoading = LoadingState.Success()
                // The dialog closes only on success. On failure it stays open with a snackbar, so
                // the user can correct the code and send it again.
                _uiState.update { it.copy(actionLoading = false, showCouponDialog = false) }
                callback(alipayUrl)
            } catch (e: Exception) {
                couponLoading = LoadingState.fromError(e)
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }
}
