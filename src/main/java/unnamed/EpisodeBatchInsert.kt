/*
 * Turns each VideoEpisode into an UpsertEpisodeBody under the same bookId and sends them all in
 * one batch call, along with the replace flag. Each episode's content is sent as its toString()
 * text.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.BatchInsertEpisodesBody
import com.tornevia.android.bookbox.common.data.api.body.UpsertEpisodeBody

class EpisodeBatchInsert(
    private val owner: EpisodeViewModel2,
    private val bookId: Long,
    private val episodes: ArrayList<VideoEpisode>,
    private val replace: Boolean,
) {
    public suspend fun run() {
        owner.episodeRepository.batchInsertEpisodes(
            BatchInsertEpisodesBody(
                bookId,
                episodes.map {
                    UpsertEpisodeBody(
                        it.number,
                        bookId,
                        it.title,
                        it.content.toString(),
                    )
                },
                replace,
            )
        )
    }
}
