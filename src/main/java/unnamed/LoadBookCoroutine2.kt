/*
 * Runs one of three suspend bodies for CrewEditorViewModel, chosen by caseIndex. Case 0 emits a
 * GotoBrowser with the current link title and URL on toastChannel. Case 1 loads the crew on the
 * repository dispatcher and copies its fields into the UI state, or records a LoadError. Any other
 * value emits the empty-name ErrorState on eventChannel.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class LoadBookCoroutine2(
    private val viewModel: CrewEditorViewModel,
    private val caseIndex: Int
) {
    suspend fun run(): Any? {
        when (caseIndex) {
            0 -> {
                val viewModel = viewModel
                val uiState = viewModel.mutableUiState.value
                // 发送消息
                viewModel.toastChannel.emit(GotoBrowser(uiState.linkTitle, uiState.linkUrl))
                return Unit
            }
            1 -> {
                val viewModel = viewModel
                val uiState = viewModel.mutableUiState
                try {
                    // 加载圈子
                    val crewRepository = viewModel.crewRepository
                    // withContext moves the load onto crewRepository.dispatcher and suspends until
                    // it returns the crew.
                    val loadCrehw = withContext(crewRepository.dispatcher, LoadCrewBlock(crewRepository, viewModel.crewId, null, 15))
                    // A successful load sets isLoaded and replaces any earlier error with NoError.
                    uiState.update { currentState ->
                        currentState.copy(
                            isLoaded = true,
                            name = loadCrehw.name,
                            avatar = loadCrehw.avatar,
                            intro = loadCrehw.intro,
                            officialUrl = loadCrehw.officialUrl,
                            error = NoError)
                    }
                } catch (err: Exception) {
                    // A null exception message becomes an empty string.
                    val message = err.message ?: ""
                    // Only the error field changes, so fields loaded earlier stay visible; the
                    // error is marked retryable exactly when StringResources.isNetworkError
                    // returns false.
                    uiState.update { value ->
                        value.copy(
                            error = LoadError(message, isRetryable = !StringResources.isNetworkError(err)))
                    }
                }
                return Unit
            }
            else -> {
                val viewModel = viewModel
                // 发送消息
                viewModel.eventChannel.emit(ErrorState("名称不能为空",null,null,14))
                return Unit
            }
        }
    }
}
