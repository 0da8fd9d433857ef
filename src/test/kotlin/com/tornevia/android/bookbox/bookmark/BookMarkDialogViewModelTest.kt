/*
 * Drives the bookmark dialog's view model through its events and checks both the form state and
 * what gets written. Each repository is an object that delegates to a proxy that throws on every
 * call. Each overrides only the calls these events need, so a stray call fails the test with that
 * method's name. Writes go through requestUpdateBookMark, which records a line in saved. Every
 * test subscribes to uiState before sending events and cancels that subscriber at the end.
 */
package com.tornevia.android.bookbox.bookmark

import com.tornevia.android.bookbox.bookmark.usecases.GetMarkAndTagsUseCase
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.UserData
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RemoveRecentBookTagUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookMarkUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateBookMarkUseCase
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The mark dialog's view model: it loads the book's mark into the form and saves the form as a mark. */
class BookMarkDialogViewModelTest {
    /**
     * One line per write, as "bookId status rating [tags]"; an empty list means nothing was
     * written.
     */
    private val saved = mutableListOf<String>()

    /**
     * Builds a T whose every method throws UnsupportedOperationException carrying the method's
     * name; T must be an interface, since Proxy can only implement interfaces.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T

    /**
     * The rating is stored as 45 and the form shows it as 4.5, so a form rating of 5 is written
     * back as 50.
     */
    private val stored = BookMark(1L, 9L, Status.WATCHING, Instant.EPOCH, 45, "good", "", 0, Instant.EPOCH, true)
    private val sf = CommonTag(1L, 9L, 1L, "sf", 3)

    private val books = object : BookRepository by unused() {
        override suspend fun getBookMark(bookId: Long) = stored
        override suspend fun getTagListFromBook(bookId: List<Long>) = listOf(sf)
        override suspend fun requestUpdateBookMark(mark: BookMark, tags: List<String>): MutableList<CommonTag> {
            saved += "${mark.bookId} ${mark.status} ${mark.rating} $tags"
            return mutableListOf(sf)
        }
        // Always answers with the stored mark moved to COMPLETED, so a state holding COMPLETED
        // after Submit shows that the fetched mark came through.
        override suspend fun requestGetBookMark(bookId: Long) = Pair(stored.copy(status = Status.COMPLETED), listOf(sf))
        override suspend fun updateBookMark(mark: BookMark, tags: List<CommonTag>) {}
        override suspend fun storeUserBookTagSquare(items: List<CommonTag>, needReset: Boolean) {}
    }

    private val common = object : CommonRepository by unused() {
        override fun getUserData() = flowOf(UserData(1L, "u", "", "t", Instant.EPOCH, Instant.EPOCH, recentBookTags = listOf("recent")))
        override suspend fun setRecentBookTags(tags: List<String>) {}
        override suspend fun storeRecentResourceList(type: ResourceType, ids: List<Long>) {}
    }

    /**
     * Dispatchers.Main is replaced because a plain JVM test has none; an unconfined dispatcher
     * runs launched work at once, so the state is settled when handleEvent returns.
     */
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun loadsTheMarkThenSavesTheFormAndShowsTheServersMark() = runTest(UnconfinedTestDispatcher()) {
        // Dispatchers.Unconfined is passed in for the same reason, and the booklist repository is
        // a throwing proxy, so these events never reach it.
        val vm = BookMarkDialogViewModel(
            GetUserDataUseCase(common), Dispatchers.Unconfined, RemoveRecentBookTagUseCase(common),
            UpdateBookMarkUseCase(books), GetMarkAndTagsUseCase(books),
            RequestFollowBookUseCase(books, unused<BooklistRepository>(), common), RequestBookMarkUseCase(books, common)
        )
        // This collector never finishes on its own, so it must be cancelled at the end or runTest
        // would wait on it.
        val collecting = launch { vm.uiState.collect {} }
        vm.handleEvent(BookMarkDialogEvent.Initial(9L))
        with(vm.uiState.value) {
            // Worked load: the stored mark gives WATCHING and 45 becomes 4.5f, its tag sf is
            // checked, and the recent tags come from the user data.
            assertEquals(listOf(true, Status.WATCHING, 4.5f, listOf("sf"), listOf("recent")),
                listOf(showActionDelete, status, rating, checkedTags, recentTags))
        }

        vm.handleEvent(BookMarkDialogEvent.StatusChange(Status.COMPLETED))
        vm.handleEvent(BookMarkDialogEvent.Submit)
        // The status edit reaches the write, while rating 45 and tag sf are carried over from the
        // loaded mark.
        assertEquals(listOf("9 COMPLETED 45 [sf]"), saved)
        with(vm.uiState.value) {
            assertEquals(listOf(true, false, Status.COMPLETED), listOf(success, actionLoading, mark?.status))
        }
        collecting.cancel()
    }

    @Test
    fun aMarkThatFailedToLoadIsNotOverwrittenByTheFormsDefaults() = runTest(UnconfinedTestDispatcher()) {
        // Only the mark read fails, and the IOException's message is what the snackbar must show.
        val offline = object : BookRepository by books {
            override suspend fun getBookMark(bookId: Long): BookMark? = throw IOException("网络不可用")
        }
        val vm = BookMarkDialogViewModel(
            GetUserDataUseCase(common), Dispatchers.Unconfined, RemoveRecentBookTagUseCase(common),
            UpdateBookMarkUseCase(books), GetMarkAndTagsUseCase(offline),
            RequestFollowBookUseCase(books, unused<BooklistRepository>(), common), RequestBookMarkUseCase(books, common)
        )
        val collecting = launch { vm.uiState.collect {} }
        vm.handleEvent(BookMarkDialogEvent.Initial(9L))
        assertEquals("网络不可用", vm.uiState.value.snackbarState?.message)

        // The form still holds its defaults (want to read, no rating, no tags): saving them would replace the stored mark.
        vm.handleEvent(BookMarkDialogEvent.Submit)
        assertEquals(emptyList<String>(), saved)
        collecting.cancel()
    }

    @Test
    fun anEditAfterTheSavedMarkFailedToComeBackIsSavedToo() = runTest(UnconfinedTestDispatcher()) {
        var fetches = 0
        // fetches counts requestGetBookMark calls and only the first one throws, so the first
        // Submit writes but gets no mark back, and the second fetch succeeds.
        val flaky = object : BookRepository by books {
            override suspend fun requestGetBookMark(bookId: Long): Pair<BookMark?, List<CommonTag>> =
                if (fetches++ == 0) throw IOException("网络不可用") else books.requestGetBookMark(bookId)
        }
        val vm = BookMarkDialogViewModel(
            GetUserDataUseCase(common), Dispatchers.Unconfined, RemoveRecentBookTagUseCase(common),
            UpdateBookMarkUseCase(books), GetMarkAndTagsUseCase(books),
            RequestFollowBookUseCase(books, unused<BooklistRepository>(), common), RequestBookMarkUseCase(flaky, common)
        )
        val collecting = launch { vm.uiState.collect {} }
        vm.handleEvent(BookMarkDialogEvent.Initial(9L))
        vm.handleEvent(BookMarkDialogEvent.StatusChange(Status.COMPLETED))
        vm.handleEvent(BookMarkDialogEvent.Submit)
        // Saved, but the server's mark did not come back.
        assertEquals("网络不可用", vm.uiState.value.snackbarState?.message)

        // The reader changes the rating and saves again: the new rating is written, not only fetched.
        vm.handleEvent(BookMarkDialogEvent.RatingChange(5f))
        vm.handleEvent(BookMarkDialogEvent.Submit)
        // Worked: the rating 5f is written as 50, and status COMPLETED and tag sf are kept from
        // the first edit.
        assertEquals(listOf("9 COMPLETED 45 [sf]", "9 COMPLETED 50 [sf]"), saved)
        assertEquals(true, vm.uiState.value.success)
        collecting.cancel()
    }
}
