/*
 * Holds the editor's main video fields; category starts as "电影".
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiVideoEditorMain(
    val name: String = "",
    val desc: String = "",
    val category: String = "电影"
)
