/*
 * Runs the UseCoupon use case on the IO dispatcher and publishes its outcome through a LiveData
 * state. A guard flag drops new submissions while a request is running. Each result copies the
 * current state, which init sets to a default so it is never null.
 */
package com.tornevia.android.bookbox.usecoupon.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.usecoupon.usecase.UseCoupon
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UseCouponViewModel @Inject constructor(
    private val useCoupon: UseCoupon,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    private val _state = MutableLiveData<UseCouponViewState>()

    val state: LiveData<UseCouponViewState>
        get() = _state

    private var isLoading = false

    init {
        _state.value = UseCouponViewState()
    }

    fun onSubmit(code: String, level: VipLevelType) {
        // A double tap on Done sends one request, not two.
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            try {
                val url = withContext(dispatchersProvider.io()) {
                    useCoupon(code, level)
                }
                isLoading = false
                // copy keeps every field not named here, and postValue delivers the update on the
                // main thread.
                _state.postValue(_state.value!!.copy(
                    loading = false,
                    success = true,
                    payUrl = url
                ))
            } catch (e: Exception) {
                // The guard is reset on failure too, so the user can retry.
                isLoading = false
                _state.postValue(_state.value!!.copy(loading = false, success = false, failure = Event(e)))
            }
        }
    }
}
