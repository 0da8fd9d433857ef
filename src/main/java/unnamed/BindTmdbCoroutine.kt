/*
 * Sends one bind request through the repository's API, packing the type, id and TMDB id into one
 * body.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.BindTmdbBody

class BindTmdbCoroutine(
    private val repository: BindTmdbRepository,
    private val id: Long,
    private val tmdbId: Long,
    private val type: Int
) {
    suspend operator fun invoke() {
        repository.api.bindTmdb(
            BindTmdbBody(type, id, tmdbId)
        )
    }
}
