/*
 * Returns the coroutine bodies for VideoSeriesEditorViewModel, chosen by mode. Mode 0 sends the
 * current name and the series id as a result, mode 1 sends a fixed message, mode 2 sets up the
 * editor, and any other value loads an existing series. Setup edits an existing series when
 * seriesId is positive; otherwise it prefills a new one from a video. Loading reads the series and
 * its videos on the repository dispatcher, then fills editorState and items, or records an error
 * and sends a message.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies of [VideoSeriesEditorViewModel]; [mode] selects which one runs.
 */
internal fun seriesLoad0(
    viewModel: VideoSeriesEditorViewModel,
    mode: Int,
): suspend CoroutineScope.() -> Unit = {
    when (mode) {
        0 -> {
            val results = viewModel.results
            val seriesId = viewModel.seriesId
            val name = viewModel.editorState.value.name
            results.send(SeriesResult(name, seriesId))
        }
        1 -> viewModel.messages.send(UiMessage("\u7cfb\u5217\u9700\u8981\u81f3\u5c11\u4e00\u90e8\u5f71\u7247"))
        2 -> {
            val editorState = viewModel.editorState
            // An id of 0 or below counts as a new series.
            if (viewModel.seriesId > 0L) {
                editorState.update { it.copy(title = "\u7f16\u8f91\u7cfb\u5217") }
                viewModel.loadSeries()
            } else {
                // A new series is prefilled from the video it is created from.
                val video = viewModel.videoRepository.observeVideo(viewModel.videoId).firstOrNull()?.video
                editorState.update {
                    it.copy(
                        title = "\u65b0\u5efa\u7cfb\u5217",
                        name = video?.title ?: "",
                        cover = video?.cover ?: "",
                        originalTitle = video?.originalTitle ?: "",
                        description = video?.description ?: "",
                        type = video?.type ?: VideoKind.Movie,
                        loadState = IdleLoadState,
                    )
                }
                // The source video is added as an item only when it was found.
                if (video != null) {
                    viewModel.items.update {
                        it.add(SeriesItem(video.id, video.cover, video.title, video.subtitle()))
                    }
                }
            }
        }
        else -> {
            val messages = viewModel.messages
            val editorState = viewModel.editorState
            try {
                val repository = viewModel.seriesRepository
                val seriesId = viewModel.seriesId
                // Only the repository call runs on its dispatcher; the state updates below run in
                // the caller's context.
                val (series, seriesVideos) = withContext(repository.dispatcher) {
                    repository.getSeriesWithVideos(seriesId)
                }
                // A missing series leaves the fields unchanged, sets an error state built from a
                // NotFoundException, and also sends a message.
                if (series == null) {
                    editorState.update {
                        val error = NotFoundException()
                        it.copy(loadState = ErrorLoadState(error.message ?: "", !CommonExtensions.isSilent(error)))
                    }
                    messages.send(UiMessage("\u4e0d\u5b58\u5728\u6b64\u7cfb\u5217"))
                } else {
                    val videos = seriesVideos.map { it.video }
                    editorState.update {
                        it.copy(
                            name = series.name,
                            nameTooLong = series.name.length > viewModel.nameMaxLength,
                            cover = series.cover,
                            originalTitle = series.originalTitle,
                            description = series.description,
                            descriptionTooLong = series.description.length > viewModel.descriptionMaxLength,
                            type = series.type,
                            loadState = IdleLoadState,
                        )
                    }
                    viewModel.items.update {
                        ItemListUtils.toItemList(VideoSeriesEditorViewModel.toSeriesItems(viewModel, videos))
                    }
                }
            } catch (e: Exception) {
                // Any exception from loading sets the error state and sends the exception's
                // message, or empty text when it has none.
                editorState.update {
                    it.copy(loadState = ErrorLoadState(e.message ?: "", !CommonExtensions.isSilent(e)))
                }
                messages.send(UiMessage(e.message ?: ""))
            }
        }
    }
}
