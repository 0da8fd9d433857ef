/*
 * Loads the whole contributor list when created and publishes it as ContributorUiState through
 * uiState. loadPage is the only fetch path: it marks loading and calls the use case on the IO
 * dispatcher. It then writes either the mapped rows with a success status or the error with a
 * snackbar message. Snackbar events edit only the snackbar field.
 */
package com.tornevia.android.bookbox.contributor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.Contributor
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiContributor
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import com.tornevia.android.bookbox.contributor.usecase.RequestContributorListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ContributorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestItemsUseCase: RequestContributorListUseCase
) : BaseViewModel() {

    /**
     * Blocks a second request while one runs. It is reset on success and on failure, so retry
     * still works after an error.
     */
    private var isLoading = false
    private var items: List<Contributor> = emptyList()

    private val _uiState = MutableStateFlow(ContributorUiState())
    val uiState = _uiState.asStateFlow()

    init {
        loadPage()
    }

    fun handleEvent(event: ContributorEvent) {
        when(event) {
            ContributorEvent.Retry -> onRetry()
            ContributorEvent.DismissSnackbar -> _uiState.update { current -> current.copy(snackbar = null) }
            is ContributorEvent.ShowSnackbar -> _uiState.update { current -> current.copy(snackbar = event.state) }
        }
    }

    private fun onRetry() {
        loadPage()
    }

    private fun loadPage() {
        if (isLoading) return

        isLoading = true
        // Set before launching so the UI shows loading at once, also on retry.
        _uiState.update{ it.copy(loadingState = LoadingState.Loading) }

        viewModelScope.launch {
            try {
                // Only the use case call runs on the IO dispatcher; state updates resume in
                // viewModelScope.
                val newItems: List<Contributor> = withContext(ioDispatcher) {
                    requestItemsUseCase()
                }
                isLoading = false
                items = newItems
                // For example, 3 contributors give totals 3 and Success(isEmpty = false); an empty
                // list gives totals 0 and Success(isEmpty = true).
                _uiState.update {
                    it.copy(
                        totals = items.size,
                        items = items.map(::mapItem),
                        loadingState = LoadingState.Success(isEmpty = items.isEmpty())
                    )
                }

            } catch (e: Exception) {
                isLoading = false
                // Earlier totals and rows are kept, so a failed retry leaves them in place. A
                // fixed text replaces a missing exception message.
                _uiState.update {
                    it.copy(
                        loadingState = LoadingState.fromError(e),
                        snackbar = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
                    )
                }
            }
        }
    }

    private fun mapItem(input: Contributor): UiContributor {
        // Keeps only the year, month and day of the creation time. Contribution is shown as its
        // plain number text.
        val dateText = input.created.toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        return UiContributor(
            id = input.id,
            username = input.name,
            avatar = input.avatar,
            created = "加入于$dateText",
            contribution = input.contribution.toString()
        )
    }
}
