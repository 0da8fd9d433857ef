/*
 * Closed set of events handled by DownloadViewModel.handleEvent, holding one case.
 */
package com.tornevia.android.bookbox.download.presentation

sealed class DownloadEvent {

    object DownloadIsCompleted : DownloadEvent()
}
