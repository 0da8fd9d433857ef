/*
 * Runs one of four actions against a SeasonRepository, chosen by kind. Each path reports its
 * outcome through the repository's messages channel or its loadingFlow and bindState flows, not by
 * returning or throwing. Exceptions in branches 1 through 3 are caught and turned into state or a
 * message.
 */
package unnamed

import kotlinx.coroutines.flow.update

class TmdbEpisodeSync(
    private val kind: Int,
    private val repository: SeasonRepository
) {
    /*
    * Branch order:
    * 0 -> reports that no TMDB binding exists
    * 1 -> resets the stored episodes of the current video
    * 2 -> fetches the bound TMDB season and saves its dated episodes, offering a retry on failure
    * 3 -> loads the video and takes over its title, page and TMDB binding
    */
    suspend fun run() {
        when (kind) {
            0 -> {
                repository.messages.send(ErrorState2("未绑定TMDB，无法获取数据"))
            }

            1 -> {
                try {
                    repository.episodeStore.resetEpisodes(repository.bindKey())
                    repository.loadingFlow.update { ErrorState }
                } catch (exception: Exception) {
                    // The failure message is kept, or an empty string when it is null. retry is
                    // true only when isNetworkError reports false.
                    repository.loadingFlow.update {
                        LoadingState(
                            message = exception.message.orEmpty(),
                            retry = !exception.isNetworkError()
                        )
                    }
                }
            }

            2 -> {
                try {
                    val current = repository.tmdbRepo
                    val tmdbSeason = current.fetchSeason(
                        repository.bindState.value.tmdbId,
                        repository.bindState.value.seasonNumber
                    )
                    // Episodes without an airDate are dropped. For example, a season of three
                    // episodes with one undated saves two, each under bindKey().
                    val episodes = tmdbSeason.episodes
                        .filter { it.airDate != null }
                        .map {
                            VideoEpisode(
                                id = repository.bindKey(),
                                episodeNumber = it.number,
                                title = it.name,
                                airDate = it.airDate
                            )
                        }
                    // refresh runs only after the save completes, and loadingState changes only
                    // once both succeed. An exception in either goes to the catch instead.
                    repository.episodeStore.saveEpisodes(repository.bindKey(), episodes, force = false)
                    repository.refresh()
                    repository.bindState.update { it.copy(loadingState = ErrorState) }
                } catch (exception: Exception) {
                    repository.bindState.update {
                        it.copy(
                            loadingState = LoadingState(
                                message = exception.message.orEmpty(),
                                retry = !exception.isNetworkError()
                            )
                        )
                    }
                    // The message carries the label and a reference to the repository's
                    // onRequestTmdbEp as its action.
                    repository.messages.send(
                        ErrorState2(exception.message.orEmpty(), "重试", repository::onRequestTmdbEp)
                    )
                }
            }

            else -> {
                try {
                    // title, page and bindState are assigned only after fetchVideo returns, so a
                    // failure in the fetch leaves them unchanged.
                    val loaded = repository.client.fetchVideo(repository.bindKey())
                    repository.title = loaded.video.title
                    repository.page.update { loaded.video.episodes }
                    // copy replaces only tmdbId and seasonNumber and keeps the other bindState
                    // fields, such as loadingState.
                    repository.bindState.update {
                        it.copy(
                            tmdbId = loaded.video.tmdbId,
                            seasonNumber = loaded.video.tmdbSeasonNumber
                        )
                    }
                } catch (exception: Exception) {
                    repository.messages.send(ErrorState2(exception.message.orEmpty()))
                }
            }
        }
    }
}
