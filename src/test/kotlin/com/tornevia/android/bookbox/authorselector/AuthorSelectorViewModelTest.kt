/*
 * Plain JVM test of AuthorSelectorViewModel. BookRepository comes from a proxy that throws on any
 * call except the overridden author search, which returns two fixed authors. The Main dispatcher
 * is swapped for an unconfined one around each test, so events handled in the ViewModel run at
 * once and state can be read right after handleEvent.
 */
package com.tornevia.android.bookbox.authorselector

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchAuthorUseCase
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiAuthorMapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Picking authors for a book: a search shows its authors, checks stop at the limit, submit hands back the checked ones. */
class AuthorSelectorViewModelTest {
    /**
     * A dynamic proxy throws UnsupportedOperationException naming any method called, so an
     * unexpected repository call fails the test. Proxy only works for interfaces.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T

    private fun author(id: Long, name: String) = Author(id, name, "", "", false, 0, "")

    private val books = object : BookRepository by unused() {
        // Same two authors for any query, in this order.
        override suspend fun requestSearchAuthor(query: String) = listOf(author(1L, "Le Guin"), author(2L, "Liu Cixin"))
    }

    /**
     * Unconfined runs launched coroutines immediately; resetMain afterwards keeps the swap from
     * leaking into other tests.
     */
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun searchShowsAuthorsAndSubmitReturnsTheCheckedOnesUpToTheLimit() {
        val vm = AuthorSelectorViewModel(Dispatchers.Unconfined, RequestSearchAuthorUseCase(books), UiAuthorMapper())
        // Initial(1) sets the limit the test relies on: only one author may stay checked.
        vm.handleEvent(AuthorSelectorEvent.Initial(1))
        vm.handleEvent(AuthorSelectorEvent.Search("l"))
        assertEquals(listOf(1L, 2L), vm.uiState.value.authorItems.map { it.id })

        // Author 2 is checked first and kept. The check of author 1 is then refused with the limit
        // message, leaving [2].
        vm.handleEvent(AuthorSelectorEvent.CheckedItem(2L))
        vm.handleEvent(AuthorSelectorEvent.CheckedItem(1L))
        assertEquals(listOf(2L), vm.uiState.value.checkedIds)
        assertEquals("最多选择1个作者", vm.uiState.value.snackbarState?.message)

        var picked = emptyList<Author>()
        // Submit passes the checked authors to the callback: only Liu Cixin.
        vm.handleEvent(AuthorSelectorEvent.Submit { picked = it })
        assertEquals(listOf("Liu Cixin"), picked.map { it.name })
    }
}
