/*
 * Covers editing a book from its page under Robolectric against the StandInServerRule's store.
 * editBook seeds a book with the cover and author that both editors require, opens its page and
 * fires the EDIT action. Who owns the book then decides which editor is found by tag: the full
 * editor for the logged-in reader's own book, the public editor for another account's. Each test
 * sends events straight to the editor's view model, submits with a callback that sets a flag, and
 * waits for that flag together with the changed field on the seeded Resource. The cover selector
 * and the author selector are shown over the full editor and pass their results back to it through
 * their listeners before the editor saves. The activity controller is kept in a field so @After
 * can close it.
 */
package com.tornevia.android.bookbox.bookeditor

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.authoreditor.AuthorEditorDialog
import com.tornevia.android.bookbox.authoreditor.AuthorEditorEvent
import com.tornevia.android.bookbox.authoreditor.AuthorEditorViewModel
import com.tornevia.android.bookbox.authorselector.AuthorSelectorDialog
import com.tornevia.android.bookbox.authorselector.AuthorSelectorEvent
import com.tornevia.android.bookbox.authorselector.AuthorSelectorViewModel
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment
import com.tornevia.android.bookbox.bookdetail.BookDetailPrimaryAction
import com.tornevia.android.bookbox.bookpubliceditor.BookPublicEditorDialog
import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.coverselector.CoverSelectorDialog
import com.tornevia.android.bookbox.coverselector.CoverSelectorEvent
import com.tornevia.android.bookbox.coverselector.CoverSelectorViewModel
import com.tornevia.android.bookbox.bookpubliceditor.BookPublicEditorEvent
import com.tornevia.android.bookbox.bookpubliceditor.BookPublicEditorViewModel
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.showsText
import com.tornevia.android.bookbox.testing.tapShown
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Editing a book from its page's edit action: the book's owner gets the full editor, anyone else
 * the editor of its public data; what is saved reaches the server and the page shows it. The full
 * editor's cover templates and its author selector (with the author editor it opens) feed the book.
 */
@RunWith(RobolectricTestRunner::class)
class BookEditorTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    private val store get() = server.server.store

    /** The page's activity, closed after each test: the start's requests, answered or failed once the
     * server stops, then show no snackbar that would run while the next test sets up. */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun closeThePage() {
        // Pause, stop and destroy run in lifecycle order. The null-safe calls make this a no-op
        // for a test that never opened the page.
        main?.pause()?.stop()?.destroy()
    }

    /** Opens the page of a book that [owner] entered and picks its edit action. */
    private fun editBook(owner: Long): Triple<Store.Resource, BookDetailFragment, MainActivity> {
        // Both editors save only a book with a cover and an author.
        val author = ApiAuthor(store.newId(), null, "刘慈欣", "", "", null, "", "作者", 0, null)
        val book = Store.Resource(store.newId(), owner, Store.Kind.BOOK, 0, "三体", "https://img.example/santi.jpg", "中国",
            "重庆出版社", "", "", "", "", emptyList(), authors = listOf(author), created = Instant.EPOCH)
            .also { store.resources[it.id] = it }
        // The controller is kept in the field so that closeThePage can end its lifecycle after the
        // test.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { this.main = it }.get()
        main.navHost().navController.navigate(NavMainDirections.actionToBook(book.id))
        // The edit action is fired only once the page's view model is ready, that is, once the
        // book has loaded.
        val page = checkNotNull(awaitValue { (main.screen() as? BookDetailFragment)?.takeIf { it.viewModel().isReady() } })
        page.onPrimaryAction(BookDetailPrimaryAction.EDIT)
        // Returns the seeded Resource itself. The tests read its fields after saving to see what
        // the server holds.
        return Triple(book, page, main)
    }

    /** The owner's full editor of the book, loaded. */
    private fun ownerEditor(): Triple<Store.Resource, BookEditorDialog, BookEditorViewModel> {
        // The logged-in reader's id becomes the book's owner, so the edit action opens the full
        // editor.
        val uid = logInReader(app, store).id
        val (book, page) = editBook(uid)
        // The full editor is looked up under its tag in the page's child fragment manager.
        val dialog = checkNotNull(awaitValue { page.childFragmentManager.findFragmentByTag("BookEditorDialog") as? BookEditorDialog })
        val vm = ViewModelProvider(dialog)[BookEditorViewModel::class.java]
        // The wait is for a successful load that has put the seeded title in the form. If the wait
        // gives up, the action state is shown.
        checkNotNull(awaitValue { vm.uiState.value.takeIf { vm.actionState.value.isSuccess && it.title == "三体" } }) { "${vm.actionState.value}" }
        return Triple(book, dialog, vm)
    }

    @Test
    fun theOwnerEditsTheWholeBook() {
        val (book, _, vm) = ownerEditor()

        vm.handleEvent(BookEditorEvent.TitleChange("三体（典藏版）"))
        // The editor's own end is awaited too: a reply still on its way when a test ends lands on the
        // main looper while the next test sets up, before Robolectric has an application for it.
        var saved = false
        vm.handleEvent(BookEditorEvent.Submit { saved = true })
        // Both the Submit callback and the stored title are required, so a stored title without a
        // finished save, or a finished save without the new title, does not pass.
        checkNotNull(awaitValue { book.title.takeIf { saved && it == "三体（典藏版）" } }) { "${vm.actionState.value}" }
        // The publisher was not touched in the form and still holds the seeded value after the
        // save.
        assertEquals("重庆出版社", book.publisher)
    }

    @Test
    fun anotherReaderEditsThePublicData() {
        // This reader is logged in but owns nothing here. The book goes to a second account that
        // is added straight to the store.
        logInReader(app, store)
        val other = Store.Account(store.newId(), "b@example.com", "secret1", "书友", "", Instant.EPOCH).also { store.accounts[it.id] = it }
        val (book, page) = editBook(other.id)
        // Because the book belongs to another account, the edit action opens the public-data
        // editor, which is found under its own tag.
        val dialog = checkNotNull(awaitValue { page.childFragmentManager.findFragmentByTag("BookPublicEditorDialog") as? BookPublicEditorDialog })
        val vm = ViewModelProvider(dialog)[BookPublicEditorViewModel::class.java]
        checkNotNull(awaitValue { vm.uiState.value.takeIf { vm.actionState.value.isSuccess && it.title == "三体" } }) { "${vm.actionState.value}" }

        vm.handleEvent(BookPublicEditorEvent.TitleChange("三体I"))
        vm.handleEvent(BookPublicEditorEvent.SeriesChange("地球往事"))
        vm.handleEvent(BookPublicEditorEvent.AliasChange("Three Body"))
        // The page count goes in as the text "302" and is compared below with the stored Int 302.
        vm.handleEvent(BookPublicEditorEvent.PagesChange("302"))
        var saved = false
        vm.handleEvent(BookPublicEditorEvent.Submit { saved = true })
        checkNotNull(awaitValue { book.title.takeIf { saved && it == "三体I" } }) { "${vm.actionState.value}" }
        // The series, alias and pages reach the server; the publisher, which this editor has not, stays.
        assertEquals(listOf("地球往事", "Three Body", 302, "重庆出版社"), listOf(book.series, book.alias, book.pages, book.publisher))
    }

    @Test
    fun theReleasingChipMarksTheBookAsStillComingOut() {
        logInReader(app, store)
        val other = Store.Account(store.newId(), "b@example.com", "secret1", "书友", "", Instant.EPOCH).also { store.accounts[it.id] = it }
        val (book, page) = editBook(other.id)
        val dialog = checkNotNull(awaitValue { page.childFragmentManager.findFragmentByTag("BookPublicEditorDialog") as? BookPublicEditorDialog })
        val vm = ViewModelProvider(dialog)[BookPublicEditorViewModel::class.java]
        checkNotNull(awaitValue { vm.uiState.value.takeIf { vm.actionState.value.isSuccess && it.title == "三体" } }) { "${vm.actionState.value}" }

        // The 形式分类 tab's 连载 row holds one chip; a tap on it checks it: the book is still coming out.
        tapShown("形式分类")
        // The chip shows either "true" or "false". Whichever of the two is on screen is tapped
        // once, and the save must then store true.
        tapShown(checkNotNull(awaitValue { listOf("true", "false").firstOrNull { showsText(dialog.requireView(), it) } }))
        var saved = false
        vm.handleEvent(BookPublicEditorEvent.Submit { saved = true })
        // This passes only once the save has finished and the stored flag is true. The failure
        // message shows the form's flag and the action state.
        checkNotNull(awaitValue { book.releasing.takeIf { saved && it } }) { "${vm.uiState.value.releasing} ${vm.actionState.value}" }
    }

    @Test
    fun theCoverTemplateChosenBecomesTheBookCover() {
        val (book, editor, vm) = ownerEditor()
        // The editor's "choose a template" action.
        CoverSelectorDialog().show(editor.childFragmentManager, "CoverSelectorDialog")
        val selector = checkNotNull(awaitValue { editor.childFragmentManager.findFragmentByTag("CoverSelectorDialog") as? CoverSelectorDialog })
        val covers = ViewModelProvider(selector)[CoverSelectorViewModel::class.java]
        // The selector starts with the book's current cover checked. ifEmpty turns an empty check
        // into null, so the wait goes on until that cover is set.
        assertEquals("https://img.example/santi.jpg", awaitValue { covers.uiState.value.checkedItem.ifEmpty { null } })
        // The third template in the selector's list becomes the new choice.
        val template = covers.uiState.value.covers[2]
        covers.handleEvent(CoverSelectorEvent.Check(template))
        // Submit's callback passes the chosen cover to the selector's listener, which is how the
        // editor's form receives it before its own Submit.
        covers.handleEvent(CoverSelectorEvent.Submit { selector.listener.onCoverSelectorSuccess(it) })
        var saved = false
        vm.handleEvent(BookEditorEvent.Submit { saved = true })
        assertEquals(template, awaitValue { book.avatar.takeIf { saved && it == template } })
    }

    @Test
    fun authorsFoundOrEnteredInTheSelectorBecomeTheBookAuthors() {
        val (book, editor, vm) = ownerEditor()
        // The editor's "add an author" action.
        AuthorSelectorDialog().show(editor.childFragmentManager, "AuthorSelectorDialog")
        val selector = checkNotNull(awaitValue { editor.childFragmentManager.findFragmentByTag("AuthorSelectorDialog") as? AuthorSelectorDialog })
        val authors = ViewModelProvider(selector)[AuthorSelectorViewModel::class.java]
        // This search finds the author seeded with the book in editBook, and it must be the first
        // result.
        authors.handleEvent(AuthorSelectorEvent.Search("刘"))
        val liu = checkNotNull(awaitValue { authors.uiState.value.authorItems.firstOrNull() })
        assertEquals("刘慈欣", liu.name)
        // The found author is checked, so the selection holds one id before the new author is
        // added.
        authors.handleEvent(AuthorSelectorEvent.CheckedItem(liu.id))
        // The selector's "new author" action: the author editor enters one on the server.
        AuthorEditorDialog().show(selector.childFragmentManager, "AuthorEditorDialog")
        val authorEditor = checkNotNull(awaitValue { selector.childFragmentManager.findFragmentByTag("AuthorEditorDialog") as? AuthorEditorDialog })
        val entry = ViewModelProvider(authorEditor)[AuthorEditorViewModel::class.java]
        entry.handleEvent(AuthorEditorEvent.NameChange("王晋康"))
        entry.handleEvent(AuthorEditorEvent.IntroChange("科幻作家"))
        entry.handleEvent(AuthorEditorEvent.Submit { authorEditor.listener.onAuthorEditorDialogFinished(it) })
        // Two checked ids show that the newly entered author has joined the selection beside the
        // found one.
        checkNotNull(awaitValue { authors.uiState.value.checkedIds.takeIf { it.size == 2 } }) { "${entry.uiState.value}" }
        // The store's author map holds exactly one entry, with the intro just typed. The seeded
        // author was only put on the book and never into that map.
        assertEquals(listOf("科幻作家"), store.authors.values.map { it.intro })

        // The selector's listener hands both checked authors to the editor's form before the
        // editor submits.
        authors.handleEvent(AuthorSelectorEvent.Submit { selector.listener.onAuthorSelectorDialogSuccess(it) })
        var saved = false
        vm.handleEvent(BookEditorEvent.Submit { saved = true })
        // The stored book must end with both names, the seeded author's and the one entered, and
        // only after the save callback has run.
        assertEquals(setOf("刘慈欣", "王晋康"), awaitValue { book.authors.mapNotNull { it.name }.toSet().takeIf { saved && it.size == 2 } })
    }
}
