package com.tornevia.android.bookbox.booksquare

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.booksquare.usecases.RequestRecommendBookListUseCase
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.PlatformRating
import com.tornevia.android.bookbox.common.domain.model.RecommendBook
import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.screen
import java.lang.reflect.Proxy
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The book square: readers' public comments on books of the chosen type, newest first. */
@RunWith(RobolectricTestRunner::class)
class BookSquareTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun theSquareListsCommentedBooksOfTheChosenType() {
        val store = server.server.store
        val uid = logInReader(app, store).id
        // The second account writes both comments, so its nickname is the username the first item
        // must show.
        val other = Store.Account(store.newId(), "b@example.com", "secret1", "书友", "", Instant.EPOCH).also { store.accounts[it.id] = it }
        // Each book belongs to the logged-in reader, is of kind BOOK with the given type code, and
        // is put into store.resources under its new id.
        fun book(title: String, type: Int) = Store.Resource(store.newId(), uid, Store.Kind.BOOK, type, title, "", "", "", "",
            "", "", "", emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
        // The assertions below expect the square to open on types[0], so only the novel shows
        // until NewType switches to types[1].
        val types = BookType.entries
        val novel = book("活着", types[0].code)
        val comic = book("灌篮高手", types[1].code)
        // These two marks carry reviews and come from the other account, one mark per book.
        store.marks += Store.Mark(other.id, Store.Kind.BOOK, novel.id, 2, Instant.ofEpochSecond(10), review = "好书", fullRating = 40, created = Instant.EPOCH)
        store.marks += Store.Mark(other.id, Store.Kind.BOOK, comic.id, 2, Instant.ofEpochSecond(20), review = "热血", fullRating = 50, created = Instant.EPOCH)
        // No comment: no recommendation.
        store.marks += Store.Mark(uid, Store.Kind.BOOK, novel.id, 1, Instant.ofEpochSecond(30), created = Instant.EPOCH)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(R.id.bookSquareFragment)
        // screen() is not a BookSquareFragment until navigation has shown it, and checkNotNull
        // fails the test if the wait never yields one.
        val page = checkNotNull(awaitValue { main.screen() as? BookSquareFragment })
        // takeIf turns an empty list into null, so the wait ends at the first non-empty list.
        val first = awaitValue { page.vm.uiState.value.items.takeIf { it.isNotEmpty() } }
        // The message prints the whole UI state when the list differs, for example if the reader's
        // own review-less mark had appeared.
        assertEquals("${page.vm.uiState.value}", listOf("活着" to "好书"), first?.map { it.title to it.comment })
        // first is non-null here, because the assertion above would already have failed on null.
        assertEquals("书友", first!!.single().username)

        page.vm.handleEvent(BookSquareEvent.NewType(types[1]))
        // singleOrNull is null unless the list has exactly one item, so a stale list, or one
        // mixing both books, keeps the wait going.
        val second = awaitValue { page.vm.uiState.value.items.takeIf { it.singleOrNull()?.title == "灌篮高手" } }
        checkNotNull(second) { "${page.vm.uiState.value}" }
    }

    @Test
    fun backOnATypeWithCachedPagesTheNextPageIsThatTypesOwn() {
        // One item a page: the default type has 2 pages, the next type 3.
        val unused = Proxy.newProxyInstance(BookRepository::class.java.classLoader, arrayOf(BookRepository::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as BookRepository
        // Only requestRecommendBookList is overridden, so any other repository call reaches the
        // proxy and throws UnsupportedOperationException with the method's name. Each answer is
        // one item titled "$type-$page" with id type.code * 10 + page. The Pagination built from
        // type.code + 2 gives the page counts the note above names.
        val repository = object : BookRepository by unused {
            override suspend fun requestRecommendBookList(type: BookType, page: Int, pageSize: Int) = PaginatedItems(
                listOf(RecommendBook(type.code * 10L + page, 1, "", "", 0, "", 1, "", "$type-$page", "", "", PlatformRating(),
                    Instant.EPOCH, type, 0, false, 0)),
                Pagination(type.code + 2, page, type.code + 2)
            )
        }
        // Dispatchers.Unconfined runs the view model's coroutines in the calling thread up to
        // their first suspension rather than on a thread pool.
        val vm = BookSquareViewModel(Dispatchers.Unconfined, RequestRecommendBookListUseCase(repository))
        fun send(event: BookSquareEvent) = vm.handleEvent(event).also { shadowOf(Looper.getMainLooper()).idle() }
        // Lets the view model's opening load of the default type finish first, because that load
        // is the cached page 1 the last step relies on.
        shadowOf(Looper.getMainLooper()).idle()
        val next = BookType.entries[1]
        send(BookSquareEvent.NewType(next))
        // After page 1 of the next type, more items must be its page 2, appended after page 1.
        send(BookSquareEvent.RequestMoreItems)
        assertEquals(listOf("$next-1", "$next-2"), vm.uiState.value.items.map { it.title })

        // Back on the default type (its page 1 cached), more items are its page 2.
        send(BookSquareEvent.NewType(BookType.DEFAULT))
        // The next page must follow the default type's own count, so it is page 2 and does not
        // carry on from the next type's position.
        send(BookSquareEvent.RequestMoreItems)
        assertEquals(listOf("DEFAULT-1", "DEFAULT-2"), vm.uiState.value.items.map { it.title })
    }
}
