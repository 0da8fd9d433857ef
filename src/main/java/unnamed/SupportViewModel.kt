/*
 * Exposes the support sites stored in the database as UI state and starts a sync of them on
 * creation and on each refresh call. The sites are shared as a StateFlow that starts empty and
 * keeps the database query running for 5 seconds after the last subscriber leaves. The loading
 * flag makes a refresh return early while a sync is still running.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class SupportViewModel(
    private val container: AppContainer,
) : ViewModel() {

    private val _event = Channel<XmsgEvent>()
    val event = _event.receiveAsFlow()

    private val _loading = MutableStateFlow(false)

    val partnerSites = container.database.supportSiteDao.observeSupportSites()
        .distinctUntilChanged()
        .map {
            it.map { entity ->
                entity.toSupportSite()
            }
        }
        .map { SupportSitesUiState(sites = it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SupportSitesUiState.Empty)

    init {
        refresh()
    }

    fun refresh() {
        if (_loading.value) {
            return
        }
        _loading.update { true }
        viewModelScope.launch {
            container.syncSupportSites()
            _loading.update { false }
        }
    }
}
