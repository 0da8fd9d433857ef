package com.tornevia.android.bookbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/**
 * Base of the app's view models: holds the theme brand the screens wrap their content in.
 * The use case is injected into the field after construction, so the flow is built on first read.
 */
@HiltViewModel
open class BaseViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var getUiConfigDataUseCase: GetUiConfigDataUseCase

    /**
     * Collectors see DEFAULT until the first config arrives; sharing stops five seconds after the
     * last collector leaves, so a quick rotation keeps the upstream alive.
     */
    val themeBrand: StateFlow<ThemeBrand> by lazy {
        // Reading themeBrand before field injection throws, because getUiConfigDataUseCase is
        // lateinit.
        getUiConfigDataUseCase()
            .map { it.themeBrand }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = ThemeBrand.DEFAULT
            )
    }
}
