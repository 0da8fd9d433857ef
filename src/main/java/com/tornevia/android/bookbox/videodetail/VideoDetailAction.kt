/*
 * Names each panel, editor or prompt that the video detail screen can be asked to show.
 */
package com.tornevia.android.bookbox.videodetail

enum class VideoDetailAction {
    ShowMetadata,
    ShowDesc,
    ShowPrimaryAction,
    ShowMarkEditor,
    ShowUpdateCategory,
    ShowCollectionSwitcher,
    ShowWatchingTimeEditor,
    ShowExcerptEditor,
    ShowReviewEditor,
    ShowVideoEditor,
    ShowDeleteVideoPrompt,
    ShowMoreAction,
}
