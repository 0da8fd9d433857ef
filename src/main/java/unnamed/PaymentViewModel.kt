/*
 * Holds the state of a payment screen, with each value exposed read-only: plan lists with their
 * load status, the pay button label with the chosen plan id, a busy flag, and two channel-backed
 * one-shot streams. UI actions arrive through onEvent, which dispatches to refresh, selectPlan or
 * submit, or launches work in viewModelScope. A refresh starts at construction. selectPlan
 * searches itemList, so plans must be placed there before an id can change the button.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val repo: AuthRepository
) : ViewModel(){

    /**
     * Channel-backed flows hand each element to a single collector, unlike the StateFlows below,
     * which replay their latest value to every collector.
     */
    private val _events = Channel<String>()
    val events = _events.receiveAsFlow()
    private val _items = Channel<PaymentItem>()
    val items = _items.receiveAsFlow()
    /**
     * The initial planId is 0, and Submit treats any planId of 0 or less as no plan chosen.
     */
    private val _price = MutableStateFlow(PayButtonState("确认协议并支付", 0L))
    val price = _price.asStateFlow()

    private val _payState = MutableStateFlow(PlanUiState(emptyList(), emptyList(), LoadingState.Idle))
    val payStateFlow = _payState.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()
    /**
     * selectPlan looks plans up here, so an id resolves only after this list holds a plan with
     * that id.
     */
    var itemList: List<PlanItem> = emptyList()

    init {
        refresh()
    }

    fun onEvent(event: PayResult) {
        when (event) {
            is PayResult.Refresh -> refresh()
            is PayResult.Submit -> {
                // While a payment is in progress, repeated Submit events return here without
                // launching another coroutine.
                if (_loading.value) return
                if (_price.value.planId <= 0L) viewModelScope.launch {

                }
                else {
                    _loading.update { true }
                    viewModelScope.launch {  }
                }
            }
            is PayResult.Cancel -> submit()
            is PayResult.Select -> viewModelScope.launch { }
            is PayResult.SelectPlan -> selectPlan(event.id)
        }
    }
    fun selectPlan(id: Long) {
        val plan = itemList.find { it.id == id }
        // An unknown id leaves the button unchanged; for example, id 3 with an originalPrice of
        // 29.9 sets the text to 确认协议并支付￥29.9 and planId to 3.
        if (plan != null) _price.update { it.copy(text = "确认协议并支付￥${plan.originalPrice}", planId = plan.id) }

    }

    fun refresh(){
        // Returns early while a load is running, so overlapping refreshes never start.
        if (_payState.value.loading is LoadingState.Loading) return
        _payState.update { it.copy(loading = LoadingState.Loading) } // 开始加载
        viewModelScope.launch {

        }
    }

    fun submit(){
        _loading.update { true }
        viewModelScope.launch { }
    }
}
