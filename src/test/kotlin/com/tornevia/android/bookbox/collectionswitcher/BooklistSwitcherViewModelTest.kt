/*
 * Checks how BooklistSwitcherViewModel turns toggles on four lists into the two repository writes
 * made on submit. A fake repository, delegating everything else to a throwing proxy, answers the
 * switcher request with lists 1–4 as checked, unchecked, indeterminate and indeterminate. It
 * records each write as a string in calls. The test asserts directly after each handleEvent and
 * relies on the Unconfined dispatchers having already run the work.
 */
package com.tornevia.android.bookbox.collectionswitcher

import androidx.compose.ui.state.ToggleableState
import com.tornevia.android.bookbox.common.domain.model.CheckState
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import com.tornevia.android.bookbox.common.domain.usecases.BooklistAddRemoveBooksUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestBooklistSwitcherUseCase
import java.lang.reflect.Proxy
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Add/remove books to lists: toggled lists are sent as added or removed, untouched partial lists as kept. */
class BooklistSwitcherViewModelTest {
    /**
     * Repository writes in call order. The last assertion compares the whole list, so an extra,
     * missing or reordered call fails.
     */
    private val calls = mutableListOf<String>()

    /**
     * A dynamic proxy for interface T in which every method throws UnsupportedOperationException
     * carrying the method name. Used as a delegate, it makes any repository method the fake does
     * not override fail at once if the view model calls it.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T

    private val repository = object : BooklistRepository by unused() {
        override suspend fun requestBooklistSwitcher(bookIds: List<Long>) = listOf(
            list(1, CheckState.CHECKED), list(2, CheckState.UNCHECKED),
            list(3, CheckState.INDETERMINATE), list(4, CheckState.INDETERMINATE),
        )
        override suspend fun requestBooklistAddRemoveBooks(bookIds: List<Long>, checked: List<Long>, indeterminate: List<Long>) {
            calls += "request $bookIds $checked $indeterminate"
        }
        override suspend fun booklistAddRemoveBooks(bookIds: List<Long>, checked: List<Long>, unchecked: List<Long>) {
            calls += "local $bookIds $checked $unchecked"
        }
    }

    private fun list(id: Long, check: CheckState) =
        Booklist(id, 1L, title = "list $id", avatar = "", intro = "", created = Instant.EPOCH,
            modify = Instant.EPOCH, bookCount = 0, public = false, check = check)

    /**
     * Main is replaced by an unconfined test dispatcher, so coroutines the view model starts on
     * Main run eagerly on the test thread. tearDown restores it for later tests.
     */
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun submitSendsToggledListsAndKeepsUntouchedPartialOnes() {
        val vm = BooklistSwitcherViewModel(
            Dispatchers.Unconfined, RequestBooklistSwitcherUseCase(repository), BooklistAddRemoveBooksUseCase(repository)
        )
        vm.handleEvent(CollectionSwitcherEvent.Initial(listOf(9L)))
        // Toggling list 1 turns it from checked to Off, and toggling list 3 turns it from
        // indeterminate to On. List 2 stays Off and list 4, untouched, stays Indeterminate.
        vm.handleEvent(CollectionSwitcherEvent.Check(1L))
        vm.handleEvent(CollectionSwitcherEvent.Check(3L))
        assertEquals(
            listOf(ToggleableState.Off, ToggleableState.Off, ToggleableState.On, ToggleableState.Indeterminate),
            vm.uiState.value.items.map { it.check }
        )

        vm.handleEvent(CollectionSwitcherEvent.Submit {})
        // The request sends the On lists as checked ([3]) and untouched partial ones as
        // indeterminate ([4]), leaving the Off lists implicit. The local update that follows sends
        // On as checked and every Off list, 1 and 2, as unchecked.
        assertEquals(listOf("request [9] [3] [4]", "local [9] [3] [1, 2]"), calls)
    }
}
