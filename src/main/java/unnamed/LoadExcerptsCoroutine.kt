/*
 * Loads excerpts from the holder's BookExcerptRepository, stores them, and then returns the loaded
 * result. Variant 0 fetches through getExcerptFlow, converts each BookExcerpt into a BookExcerpt3,
 * and saves the list to the repository's database stamped with the clock's current time. Any other
 * variant fetches through getItemFlow and passes the items to saveItems. In both paths, filter 1
 * sets the replace flag.
 */
package unnamed

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt

class LoadExcerptsCoroutine(
    val holder: RepositoryHolder,
    val query: ExcerptQuery,
    val filter: Int,
    val variant: Int,
) : suspend (CoroutineScope3) -> Any? {
    override suspend fun invoke(scope: CoroutineScope3): Any? {
        if (variant == 0) {
            val result = (holder.repository as BookExcerptRepository).getExcerptFlow(filter, query)
            val repository = holder.repository as BookExcerptRepository
            val source: Iterable<BookExcerpt> = result.items
            val replace = filter == 1
            val db = repository.database
            val now = (repository.clock as DefaultClock).now()
            // Sized to the source's count when it is a Collection, otherwise to capacity 10.
            val list = ArrayList<BookExcerpt3>(if (source is Collection<*>) source.size else 10)
            val iter = source.iterator()
            while (iter.hasNext()) {
                val item = iter.next()
                // Images are flattened into one string, so two images a and b become "a###b".
                list.add(
                    BookExcerpt3(
                        id = item.id,
                        uid = item.uid,
                        bookId = item.bookId,
                        bookTitle = item.bookTitle,
                        bookAvatar = item.bookAvatar,
                        bookAuthor = item.bookAuthor,
                        excerpt = item.excerpt,
                        review = item.review,
                        page = item.page,
                        chapter = item.chapter,
                        chapterIndex = item.chapterIndex,
                        images = item.images.joinToString("###"),
                        created = item.created,
                    )
                )
            }
            db.save(replace, now, list)
            return result
        }
        val result = (holder.repository as BookExcerptRepository).getItemFlow(query, filter)
        val repository = holder.repository as BookExcerptRepository
        repository.saveItems(result.items, filter == 1)
        return result
    }
}
