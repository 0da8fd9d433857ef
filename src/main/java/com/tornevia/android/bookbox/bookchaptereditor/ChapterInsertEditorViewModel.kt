/*
 * Turns chapter insert submissions into lists of chapter names and reports invalid input through
 * UI state. handleEvent dispatches each event, and each submit either passes its list to the
 * event's callback or sets snackbarState in the StateFlow instead, never both.
 */
package com.tornevia.android.bookbox.bookchaptereditor

import dagger.hilt.android.lifecycle.HiltViewModel
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ChapterInsertEditorViewModel @Inject constructor() : BaseViewModel() {
    
    private val _uiState = MutableStateFlow(ChapterInsertEditorUiState())
    val uiState: StateFlow<ChapterInsertEditorUiState> = _uiState.asStateFlow()

    fun handleEvent(event: ChapterInsertEditorEvent) {
        when (event) {
            is ChapterInsertEditorEvent.ShowSnackbar -> {
                _uiState.update { it.copy(snackbarState = null) }
            }
            is ChapterInsertEditorEvent.FuzzySubmit -> {
                onFuzzySubmit(event.start, event.end, event.endWords, event.callback)
            }
            is ChapterInsertEditorEvent.ExactSubmit -> {
                onExactSubmit(event.content, event.callback)
            }
        }
    }

    private fun onFuzzySubmit(start: Int, end: Int, endWords: String, callback: (List<String>) -> Unit){
        // Both bounds must be positive and end must not be below start. For example, start 3 and
        // end 5 with blank endWords yield 第3章, 第4章 and 第5章, while start equal to end yields one
        // name.
        if (start > 0 && end > 0 && end >= start) {
            // 生成“第N章”形式的章节名，未填写结尾词时默认使用“章”
            val list = (start..end step 1).map {
                "第${it}${endWords.ifBlank { "章" }}"
            }
            callback(list)
        }else{
            _uiState.update { it.copy(snackbarState = UiSnackbarState("无效的开始或结束章节（都需要大于0且结束要大于开始）")) }
        }
    }

    private fun onExactSubmit(content: String, callback: (List<String>) -> Unit){
        // trimIndent strips the common leading indent and a blank first and last line before the
        // blank check.
        val rawContent = content.trimIndent()
        if (rawContent.isBlank()) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("请输入有效的章节内容")) }
        } else {
            // Each non-blank line becomes one chapter name, so "A\n\nB" gives two names.
            val inputList = rawContent.split("\n").filter { it.isNotBlank() }
            callback(inputList)
        }
    }
}
