/*
 * Runs one of three refresh actions on the shared BookEditorViewModel, chosen by resultType. A
 * value of 0 reloads bookLoader and 1 refreshes repository; any failure in either sends a
 * SnackbarMessage through effectChannel. Any other value loads the book's details on the
 * repository dispatcher. It then writes subject rows, authors, merged info, tags and form fields
 * into the view model's state. The state ends as LoadStateLoaded, or LoadStateFailed if any step
 * throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class BookListRefresher(
    private val viewModel: BookEditorViewModel,
    private val resultType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (resultType) {
            0 -> {
                try {
                    viewModel.bookLoader.reload()
                } catch (exception: Exception) {

                    // An exception with no message still produces a snackbar, with empty text.
                    val message = exception.message ?: ""
                    viewModel.effectChannel.send(SnackbarMessage(message))
                }
            }

            1 -> {
                try {
                    viewModel.repository.refresh()
                } catch (exception: Exception) {
                    val message = exception.message ?: ""
                    viewModel.effectChannel.send(SnackbarMessage(message))
                }
            }

            else -> {
                val loadState = viewModel.bookState
                try {
                    val source = viewModel.bookSource
                    val bookId = viewModel.bookId
                    // The cast sits inside the try, so a source whose repository is not a
                    // BookRepository ends as a failed load, not a crash.
                    val repository = source.repository as BookRepository

                    // The query runs on the repository's own dispatcher. A result that is not
                    // BookDetails fails the cast and is also reported as a failed load.
                    val details = withContext(
                        repository.dispatcher,
                        BookRepositoryTask(repository, bookId, null, 2),
                    ) as BookDetails
                    val book = details.book
                    val authors = details.authors
                    // Rows are numbered by list position, so the first subject gets index 0
                    // whatever its id.
                    val rows = details.subjects.mapIndexed { index, subject ->
                        SubjectRow(index, subject.id, subject.name, subject.imageUrl, subject.description)
                    }

                    viewModel.selectedTags = rows
                    // The field is assigned first so the snapshot pushed to collectors is taken
                    // from the new rows.
                    viewModel.selectedTagsFlow.update { ListSnapshots.snapshot(viewModel.selectedTags) }
                    viewModel.selectedAuthors = authors.sortedWith(SortComparator(14))
                    viewModel.bookInfo = BookInfoMapper.merge(book, authors)

                    // Comma-separated tag string, blank entries dropped
                    val tags = book.tags.split(",").filterNot { it.isBlank() }.toSet()
                    // Entries are not trimmed: "a, ,b,a" gives {"a", "b"}, but "a, b" keeps " b"
                    // with its space.
                    viewModel.tagSet.update { tags }

                    // A zero or negative page count or year becomes an empty field, not "0". The
                    // authorIds field holds the same authors stored above, as a set of ids.
                    viewModel.formState.update { form ->
                        form.copy(
                            title = book.title,
                            author = book.author,
                            publisher = book.publisher,
                            isbn = book.isbn,
                            series = book.series,
                            translator = book.translator,
                            pageCount = if (book.pageCount > 0) book.pageCount.toString() else "",
                            publishYear = if (book.publishYear > 0) book.publishYear.toString() else "",
                            notes = book.notes,
                            location = book.location,
                            isFavorite = book.isFavorite,
                            status = book.status,
                            tags = tags,
                            authorIds = authors.map { it.id }.toSet(),
                        )
                    }
                    // Loaded is set only after every update above has succeeded.
                    loadState.update { LoadStateLoaded }
                } catch (error: Exception) {
                    // The flag is the negation of ErrorChecks.isFatal, so it is true for non-fatal
                    // errors.
                    loadState.update { LoadStateFailed(error.message ?: "", !ErrorChecks.isFatal(error)) }
                }
            }
        }
    }

}
