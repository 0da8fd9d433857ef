/*
 * Both functions run a RepositoryQueryTask for the query string on the repository's IO dispatcher,
 * cast the result to the list type they expect, save a converted copy through the repository, and
 * return the unconverted list to the caller.
 */
package unnamed

suspend fun BookSearchSuspend(sink: SearchState, value: String): List<BookSearchEntity> {
    val list = o91.O(sink.repository.ioDispatcher, RepositoryQueryTask(sink.repository, value, null, 1)) as List<BookSearchEntity>
    val repository = sink.repository
    val blank = sj9.A0(value)
    val items = list.map {
        BookSearchItem(it.id, it.title, it.subtitle, it.cover, it.author, it.category.toCode(), it.score)
    }
    repository.resultStore.save(items, blank)
    return list
}

suspend fun BookListSuspend(sink: SearchState, value: String): List<SearchBook> {
    val list = o91.O(sink.repository.ioDispatcher, RepositoryQueryTask(sink.repository, value, null, 2)) as List<SearchBook>
    val repository = sink.repository
    repository.saveEntries(list.map { SearchBookEntry(it, null) })
    return list
}
