/*
 * Loads one page of crew reviews for source.name on the source dispatcher and maps each profile to
 * a RelationItem. The items go into source.items, and source.loading then gets the pager status.
 * The mode value is also the page number; page 1 replaces the list.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class CrewReviewSync(
    private val source: SyncOwner,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        val pager = source.pager
        try {
            val result = withContext(source.dispatcher) {
                source.repository.loadCrewReviews(name = source.name, page = mode)
            }
            // Paging info is applied before the items are merged.
            pager.applyPage(result.paging)
            val list = result.items.map { crew ->
                with(crew.profile) {
                    RelationItem(
                        id = id,
                        title = title,
                        cover = cover,
                        popularity = popularity,
                        isRelation = false
                    )
                }
            }
            val previousCrezList = source.items.value.items
            // subtract drops items equal to ones already shown and returns a set, so repeats
            // within the new page collapse as well.
            val newCrezSet = list.subtract(previousCrezList.toSet())
            // The first page replaces the list; later pages only append items not yet shown.
            source.items.update {
                it.copy(items = if (mode == 1) list else previousCrezList + newCrezSet)
            }
        } catch (e: Exception) {
            // On failure the pager records the error and the message is exposed; the item list is
            // left as it was.
            pager.fail(e)
            source.items.update { it.copy(error = UiMessage(e.message ?: e.toString())) }
        } finally {
            source.loading.update {
                // Runs after applyPage or fail, so loading reflects the outcome either way.
                it.copy(pager.status, pager.cursor.hasLoaded(), pager.cursor.hasNext())
            }
        }
    }
}
