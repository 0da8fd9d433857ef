/*
 * Runs one of three suspend jobs against the view model, chosen by kind. Kind 0 syncs the watching
 * list and kind 1 ensures the project repository is loaded; both send any failure's message to
 * eventChannel as an ErrorState2. Any other kind loads the video by videoId and spreads it over
 * the view model's crew items, timeline, clips, progress, selected tags and form state. It then
 * sets loadState to LoadedState, or to ErrorState if loading fails.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class BookSyncCoroutine(
  private val viewModel: VideoEditorViewModel,
  private val kind: Int,
) {
  suspend operator fun invoke() {
    if (kind == 0) {
      try {
        viewModel.bookStore.syncWatchingList()
      } catch (exception: Exception) {
        viewModel.eventChannel.send(ErrorState2(exception.message.orEmpty()))
      }
      return
    }
    if (kind == 1) {
      try {
        viewModel.projectRepository.ensureLoaded()
      } catch (exception: Exception) {
        viewModel.eventChannel.send(ErrorState2(exception.message.orEmpty()))
      }
      return
    }
    // loadState is captured before the try so that the catch can report a failure on the same flow
    // that success would mark.
    val loadState = viewModel.loadState
    try {
      val videoWithDetails = viewModel.videoRepository.loadVideoWithDetails(viewModel.videoId)
      val crew = videoWithDetails.crew
      val video = videoWithDetails.video
      val genres = videoWithDetails.genre
      // Each crew member's list position is its first argument, so the first member gets 0.
      viewModel.items = crew.mapIndexed { index, member ->
        ChapterItem2(index, member.id, member.name, member.role, member.imageUrl, member.link)
      }
      viewModel.timelineItems.update {
        CollectionUtils.toImmutableList(viewModel.items)
      }
      viewModel.clips = genres.sortedBy {
        it.name
      }
      viewModel.progress = DetailMapper.combine(video, genres)
      // Comma-separated tag string, blank entries dropped
      val selectedTags = video.tags.split(",").filter {
        it.isNotBlank()
      }.toSet()
      viewModel.selectedCover.update {
        selectedTags
      }
      val formState = viewModel.formState
      formState.update {
        // The arguments are positional, so their order must match copy's parameter order; the
        // seventh is always reset to 0.
        it.copy(
          video.originalTitle,
          video.description,
          video.title,
          video.releaseDate,
          video.runtime,
          video.cover,
          0,
          video.status,
          selectedTags,
          genres.map { genre -> genre.id }.toSet(),
          video.rating,
          video.comment,
        )
      }
      loadState.update {
        LoadedState
      }
    } catch (exception: Exception) {
      loadState.update {
        // The retry flag is the inverse of isNonRetryable, so only non-retryable errors get false.
        ErrorState(exception.message.orEmpty(), !ExceptionUtils.isNonRetryable(exception))
      }
    }
  }
}
