/*
 * Defines the dialogs that actions on the video home screen can request.
 */
package com.tornevia.android.bookbox.videohomenew

// 操作弹窗列表
sealed interface ActionDialog {
    /**
     * Carries the ids the delete prompt refers to.
     */
    data class DeletePrompt(val ids: List<Long>): ActionDialog
}
