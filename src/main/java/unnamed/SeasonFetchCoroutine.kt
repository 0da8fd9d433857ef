/*
 * Runs one of three suspend jobs, chosen by switchIndex. Index 0 loads a season for an
 * EpisodeViewModel: it re-enters this class with index 1 on the repository dispatcher, maps the
 * result to EpisodeEntry items and clears the loading flag. Index 1 calls api.getSeason with
 * requestTime and requestedPage and turns the nullable API model into a SeasonDetail with default
 * values. Any other index runs ListUpdateLambda for a ListViewModel, then updates listState and
 * refreshes. Failures in branches 0 and else are emitted as ErrorState with code 14.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTvEpisode
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTvSeason
import java.time.LocalDate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SeasonFetchCoroutine(val switchIndex: Int,
                           val source: Any,
                           val requestTime: Long,
                           val requestedPage: Int) {
    suspend fun run(): Any? {
        return when (switchIndex) {
            0 -> {
                val viewModel = source as EpisodeViewModel
                try {
                    val detail = withContext(viewModel.repository.dispatcher) {
                        // The view model's repository becomes the source of the nested call, where
                        // branch 1 casts it to SeasonRepository.
                        SeasonFetchCoroutine(1, viewModel.repository, requestTime, requestedPage).run()
                    } as SeasonDetail
                    val episodes = detail.episodes
                    // This is the highest episode number, not a count. For example, episodes
                    // numbered 1, 2 and 10 give "10", and an empty list gives 1.
                    val maxId: Int = episodes.maxOfOrNull { it.episodeNumber } ?: 1
                    viewModel.episodesState.update {
                        episodes.map { seasonEpisode ->
                            EpisodeEntry(seasonEpisode.episodeNumber, seasonEpisode.airDate, seasonEpisode.name)
                        }
                    }
                    viewModel.playbackState.update { it.copy(loading = false, episodeCount = maxId.toString()) }
                } catch (error: Exception) {
                    // Loading is cleared on failure too, so the UI does not stay in its loading
                    // state.
                    viewModel.playbackState.update { it.copy(loading = false) }
                    viewModel.eventChannel.emit(ErrorState(error.message ?: "", null, null, 14))
                }
                Unit
            }
            1 -> {
                val repository = source as SeasonRepository
                val season = repository.api.getSeason(requestTime, requestedPage, "zh") as ApiTmdbTvSeason
                val id = season.id ?: 0L
                val name = season.name ?: ""
                // An unparsable or missing air date is kept as null
                var airDate: LocalDate? = null
                try {
                    airDate = LocalDate.parse(season.airDate ?: "")
                } catch (error: Exception) {
                }
                // Missing numbers default to 1, missing ids to 0 and missing text to "". A missing
                // episode list becomes empty, so the map below still runs.
                val seasonNumber = season.seasonNumber ?: 1
                val episodes = (season.episodes ?: emptyList<ApiTmdbTvEpisode>()).map { episode ->
                    val episodeAirDate = try {
                        // A bad air date only nulls that one episode's date; it does not abort the
                        // mapping of the others.
                        LocalDate.parse(episode.airDate ?: "")
                    } catch (error: Exception) {
                        null
                    }
                    SeasonEpisode(
                        episode.id ?: 0L,
                        episodeAirDate,
                        episode.runtime ?: 0,
                        episode.name ?: "",
                        episode.episodeNumber ?: 1,
                        episode.overview ?: ""
                    )
                }
                SeasonDetail(id, name, seasonNumber, airDate, episodes)
            }
            else -> {
                val listViewModel = source as ListViewModel
                try {
                    val repository = listViewModel.repository.delegate as ListRepository
                    // listState is updated and refresh is called only after the update lambda
                    // returns. If it throws, both are skipped and only the error event is sent.
                    withContext(repository.dispatcher, ListUpdateLambda(repository, listViewModel.listId, requestTime, requestedPage, null))
                    listViewModel.listState.update { it.copy(requestTime, requestedPage) }
                    listViewModel.refresh()
                } catch (error: Exception) {
                    listViewModel.pageState.emit(ErrorState(error.message ?: "", null, null, 14))
                }
                Unit
            }
        }
    }

}
