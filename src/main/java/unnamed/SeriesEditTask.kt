/*
 * Performs one background step for SeriesEditViewModel, reading its ids, repositories and limits
 * and writing its uiState, selectedBooks and channels. A positive seriesId hands form preparation
 * to loadSeries; otherwise the form is seeded from the book with bookId. Loading fetches the
 * series and its books on the repository's IO dispatcher, then fills the form and replaces
 * selectedBooks.
 */
package unnamed

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Background work of the series edit screen:
 * 0 sends the current series name back, 1 warns that a series needs a book,
 * 2 prepares the form, anything else loads the existing series.
 */
class SeriesEditTask(
    private val viewModel: SeriesEditViewModel,
    private val variant: Int,
) {
    public suspend fun run() {
        val viewModel = viewModel
        when (variant) {
            0 -> {
                val resultChannel = viewModel.resultChannel
                val seriesId = viewModel.seriesId
                val name = viewModel.uiState.value.name
                // Sends the name as it stands in uiState at this moment, so edits made after the
                // send are not in the result.
                resultChannel.send(SeriesResult(name, seriesId))
            }

            1 -> {
                viewModel.messageChannel.send(
                    UiMessage("\u7cfb\u5217\u9700\u8981\u81f3\u5c11\u4e00\u672c\u56fe\u4e66"),
                )
            }

            2 -> {
                val uiState = viewModel.uiState
                // Ids of 0 or below, e.g. 0 or -1, are treated as a new series.
                if (viewModel.seriesId > 0L) {
                    // Existing series: switch to edit mode and load it
                    uiState.update { it.copy(barTitle = "\u7f16\u8f91\u7cfb\u5217") }
                    viewModel.loadSeries()
                    return
                }
                // first() takes only the flow's current value; a null result leaves name, author
                // and intro as empty strings.
                val bookWithStatus = viewModel.bookRepository.observeBook(viewModel.bookId).first()
                val book = bookWithStatus?.book
                uiState.update {
                    it.copy(
                        barTitle = "\u65b0\u5efa\u7cfb\u5217",
                        name = book?.title ?: "",
                        author = book?.author ?: "",
                        intro = book?.intro ?: "",
                        loadState = RequestSuccess,
                    )
                }
                if (book != null) {
                    // A new series starts with the book it was created from
                    viewModel.selectedBooks.update {
                        // The lambda's result, the list with this book appended, becomes the new
                        // selection.
                        it.add(SeriesBookItem(book.id, book.author, book.title, book.coverUrl()))
                    }
                }
            }

            else -> {
                val messageChannel = viewModel.messageChannel
                val uiState = viewModel.uiState
                try {
                    val seriesRepository = viewModel.seriesRepository
                    val seriesId = viewModel.seriesId
                    val (series, books) = withContext(seriesRepository.ioDispatcher) {
                        seriesRepository.querySeriesWithBooks(seriesId)
                    }
                    if (series == null) {
                        uiState.update {
                            val error = NotFoundException()
                            // The second RequestError argument is the negation of isFatalError for
                            // the same exception, as in the catch branch below.
                            it.copy(loadState = RequestError(error.message ?: "", !isFatalError(error)))
                        }
                        messageChannel.send(UiMessage("\u4e0d\u5b58\u5728\u6b64\u7cfb\u5217"))
                        return
                    }
                    val bookList = books.map { it.book }
                    // The too-long flags use a strict comparison: if maxNameLength were 20, a
                    // 20-character name would pass and a 21-character one would set isNameTooLong.
                    uiState.update {
                        it.copy(
                            name = series.name,
                            isNameTooLong = series.name.length > viewModel.maxNameLength,
                            author = series.author,
                            cover = series.cover,
                            intro = series.intro,
                            isIntroTooLong = series.intro.length > viewModel.maxIntroLength,
                            loadState = RequestSuccess,
                        )
                    }
                    viewModel.selectedBooks.update {
                        // Replaces rather than appends, so the selection holds exactly the stored
                        // series' books as mapped by toSeriesBooks.
                        viewModel.toSeriesBooks(bookList).toPersistentList()
                    }
                } catch (e: Exception) {
                    // Exceptions from the query, the mapping or the state updates all end here,
                    // setting an error load state and sending a message; a null exception message
                    // becomes an empty string.
                    uiState.update {
                        it.copy(loadState = RequestError(e.message ?: "", !isFatalError(e)))
                    }
                    messageChannel.send(UiMessage(e.message ?: ""))
                }
            }
        }
    }
}
