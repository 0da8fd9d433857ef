/*
 * Shelf view model fixed to MediaType.BOOK, whose state holder starts as a default BookShelfState
 * and backs booksFlow.
 */
package unnamed

class BookShelfViewModel(
    val repository: TaskQueue,
    val navigator: ShelfNavigator,
    val sorter: BookListViewModel,
) : jrb() {
    val type: MediaType = MediaType.BOOK

    val books: lg9 = mg9.a(BookShelfState())
    val booksFlow: bw7 = bo3.w(books)
}
