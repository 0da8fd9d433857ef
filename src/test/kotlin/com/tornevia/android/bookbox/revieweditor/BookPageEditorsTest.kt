package com.tornevia.android.bookbox.revieweditor

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookchaptereditor.BookChapterEditorDialog
import com.tornevia.android.bookbox.bookchaptereditor.ChapterEditorEvent
import com.tornevia.android.bookbox.bookchaptereditor.ChapterEditorViewModel
import com.tornevia.android.bookbox.bookchaptereditor.ChapterInsertEditorDialog
import com.tornevia.android.bookbox.bookchaptereditor.ChapterInsertEditorEvent
import com.tornevia.android.bookbox.bookchaptereditor.ChapterInsertEditorViewModel
import com.tornevia.android.bookbox.bookchapters.ChaptersDialog
import com.tornevia.android.bookbox.bookchapters.ChaptersEvent
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment
import com.tornevia.android.bookbox.bookdetail.BookDetailPrimaryAction
import com.tornevia.android.bookbox.bookdetail.BookDetailViewModel
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditor
import com.tornevia.android.bookbox.bookexcerpteditor.EditorEvent
import com.tornevia.android.bookbox.bookexcerpteditor.EditorViewModel
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditor
import com.tornevia.android.bookbox.readingtimeeditor.ReadingTimeEditorViewModel
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.idleUntil
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.tapShown
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.LinkEditorDialogFragment

/**
 * The book page's "write a review" and "add an excerpt" actions, each opening its editor
 * over the page, which reports the saved item back to the page; and the book's table of
 * contents, opened from the page's reading-time editor, and its chapter editors.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookPageEditorsTest {
    /**
     * The rule supplies the server whose store every test seeds before opening a screen and
     * inspects after acting.
     */
    @get:Rule
    val server = StandInServerRule()

    /**
     * Used for logging in, for the clipboard and for looking up string resources.
     */
    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, not a stored value, so each read goes through the rule's current server.
     */
    private val store get() = server.server.store

    /** A logged-in reader on the page of a book of theirs. */
    private fun bookPage(): Pair<BookDetailFragment, Store.Resource> {
        // The logged-in account's id becomes the book's owner below.
        val uid = logInReader(app, store).id
        // A BOOK resource titled "活着" with blank text fields, no chapters and a fixed creation
        // time. It goes into store.resources under its own id before the activity starts, so the
        // page's load can find it.
        val book = Store.Resource(store.newId(), uid, Store.Kind.BOOK, 1, "活着", "", "", "", "", "", "", "",
            emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
        // setup() moves the activity through create, start and resume, so its nav host exists
        // before navigating.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navHost().navController.navigate(NavMainDirections.actionToBook(book.id, book.title))
        // The cast yields null until the book page is the shown screen.
        val detail = awaitValue { main.screen() as? BookDetailFragment }!!
        val vm = ViewModelProvider(detail)[BookDetailViewModel::class.java]
        // ifEmpty turns a blank title into null, so the wait lasts until the page's data have
        // loaded. Primary actions are only called on a loaded page.
        awaitValue { vm.uiState.value.data.title.ifEmpty { null } }
        return detail to book
    }

    @Test
    fun theReviewActionWritesABookReview() {
        val (detail, book) = bookPage()
        detail.onPrimaryAction(BookDetailPrimaryAction.CREATE_REVIEW)
        // The editor is a child of the page under the tag "ReviewEditor".
        val editor = awaitValue { detail.childFragmentManager.findFragmentByTag("ReviewEditor") as? ReviewEditor }!!
        // A new review: the editor is shown at once, empty.
        idleUntil { editor.binding?.pageMask?.isVisible == false }
        val binding = editor.binding!!
        assertEquals("写书评", binding.appBar.title)
        binding.editTitle.setText("活着的意义")
        // Sets the HTML directly, since no script runs in the test WebView to produce it from
        // typing.
        binding.editor.html = "<p>人是为活着本身而活着的</p>"
        saveScreenshot(editor.requireDialog().window!!.decorView, "review-editor")
        // The menu's save.
        binding.appBar.menu.performIdentifierAction(R.id.menu_save, 0)
        val saved = awaitValue { store.reviews.firstOrNull() }
        // listOfNotNull turns a missing review into an empty list, so the assertion reports a diff
        // instead of throwing a NullPointerException.
        assertEquals(listOf(Triple(book.id, "活着的意义", "<p>人是为活着本身而活着的</p>")),
            listOfNotNull(saved).map { Triple(it.resourceId, it.title, it.content) })
        // Saved: the editor closes and the page offers the new review.
        idleUntil { !editor.isAdded }
        val vm = ViewModelProvider(detail)[BookDetailViewModel::class.java]
        // The page's view model must report the success message after the editor returns its
        // result.
        assertEquals("操作成功", awaitValue { vm.uiState.value.snackbar?.message })
    }

    /** The book page's review editor, its page loaded. */
    private fun reviewEditor(): ReviewEditor {
        val (detail, _) = bookPage()
        detail.onPrimaryAction(BookDetailPrimaryAction.CREATE_REVIEW)
        val editor = awaitValue { detail.childFragmentManager.findFragmentByTag("ReviewEditor") as? ReviewEditor }!!
        idleUntil { editor.binding?.pageMask?.isVisible == false }
        // editor is the WebView that hosts the rich-text page.
        val page = editor.binding!!.editor
        // Called by hand with the asset URL the editor loads, because no real page load happens to
        // trigger it.
        page.webViewClient.onPageFinished(page, "file:///android_asset/editor/editor.html")
        return editor
    }

    @Test
    fun theReviewEditorsLinkButtonInsertsAnHttpLinkAsGiven() {
        val editor = reviewEditor()
        // The clipboard holds a bare URL with an empty label, for the link dialog's paste button
        // to read.
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", "http://example.com/a"))
        editor.binding!!.actionInsertLink.performClick()
        // Pastes into the dialog; the confirm tap that follows inserts the link.
        tapShown("粘贴")
        tapShown("确定")
        // With no name typed, the URL is expected as both the link and its text. takeIf skips any
        // other scripts the editor evaluated, so the wait ends only on an insertLink call.
        assertEquals("javascript:RE.insertLink('http://example.com/a', 'http://example.com/a');",
            awaitValue { shadowOf(editor.binding!!.editor).lastEvaluatedJavascript.takeIf { "insertLink" in it } })
    }

    @Test
    fun theLinkEditorOpensWithTheLinkItIsGiven() {
        val editor = reviewEditor()
        // The dialog is opened directly with both arguments set; confirming must pass the given
        // name, not the URL, as the link text.
        LinkEditorDialogFragment().apply {
            arguments = bundleOf(LinkEditorDialogFragment.LINK_NAME to "例子", LinkEditorDialogFragment.LINK_URL to "http://example.com/a")
        }.show(editor.childFragmentManager, "LinkEditorDialog")
        tapShown("确定")
        assertEquals("javascript:RE.insertLink('http://example.com/a', '例子');",
            awaitValue { shadowOf(editor.binding!!.editor).lastEvaluatedJavascript.takeIf { "insertLink" in it } })
    }

    @Test
    fun theReviewEditorMarksOnlyTheBulletListWhenTheCursorIsInOne() {
        val binding = reviewEditor().binding!!
        // A minimal request whose URL uses the re-state scheme with the unorderedList host, the
        // shape the page uses to report the cursor's formats.
        val state = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("re-state://unorderedList")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Feeds the request to the editor's client as if the page had navigated to it.
        binding.editor.webViewClient.shouldOverrideUrlLoading(binding.editor, state)
        // Expected: bullets selected, numbering not.
        assertEquals(true to false, binding.actionInsertBullets.isSelected to binding.actionInsertNumbers.isSelected)
    }

    @Test
    fun theExcerptActionAddsAnExcerptAndThePageOffersIt() {
        val (detail, book) = bookPage()
        // Opens BookExcerptEditor over the page.
        detail.onPrimaryAction(BookDetailPrimaryAction.CREATE_EXCERPT)
        val editor = awaitValue { detail.childFragmentManager.findFragmentByTag("BookExcerptEditor") as? BookExcerptEditor }!!
        val vm = ViewModelProvider(editor)[EditorViewModel::class.java]
        // The editor's state holds the book title once it has loaded the book it was opened for.
        assertEquals("活着", awaitValue { vm.uiState.value.bookTitle.takeIf { it == "活着" } })
        vm.handleEvent(EditorEvent.ExcerptChange("人是为活着本身而活着的"))
        vm.handleEvent(EditorEvent.Submit)
        // The saved excerpt must belong to this page's book.
        assertEquals(book.id, awaitValue { store.excerpts.firstOrNull() }?.resourceId)
        idleUntil { !editor.isAdded }
        // The page's result listener shows the snackbar that opens the book's excerpts.
        val pageVm = ViewModelProvider(detail)[BookDetailViewModel::class.java]
        // Compared against the string resource, so the check holds whatever that resource's text
        // is.
        assertEquals(app.getString(R.string.create_book_excerpt_success), awaitValue { pageVm.uiState.value.snackbar?.message })
    }

    @Test
    fun theTableOfContentsPicksAChapterAndItsEditorsSaveTheChapters() {
        val (detail, book) = bookPage()
        // Set on the stored resource after the page loaded; the dialogs opened below load later
        // and so read these two titles.
        book.chapters = listOf("第一章 少年", "第二章 家春秋")
        // Opens ReadingTimeEditor over the page.
        detail.onPrimaryAction(BookDetailPrimaryAction.CREATE_READING_TIME)
        val timeEditor = awaitValue { detail.childFragmentManager.findFragmentByTag("ReadingTimeEditor") as? ReadingTimeEditor }!!
        // The editor's chapter button.
        ChaptersDialog().show(timeEditor.childFragmentManager, "ChaptersDialog")
        val chapters = awaitValue { timeEditor.childFragmentManager.findFragmentByTag("ChaptersDialog") as? ChaptersDialog }!!
        // ifEmpty keeps the wait going until the dialog's items have loaded.
        assertEquals(book.chapters, awaitValue { chapters.vm.uiState.value.items.map { it.title }.ifEmpty { null } })
        // A chapter picked: the reading-time editor takes it.
        val second = chapters.vm.uiState.value.items[1]
        // The callback receives a pair; its first and second are forwarded with the title to the
        // time editor, as the dialog's own click handling would.
        chapters.vm.handleEvent(ChaptersEvent.ClickItem(second) { timeEditor.onSelectedChapter(second.title, it.first, it.second) })
        assertEquals("第二章 家春秋", ViewModelProvider(timeEditor)[ReadingTimeEditorViewModel::class.java].uiState.value.chapter)

        // The contents' "chapter titles wrong" action opens the chapter editor, whose insert adds chapters.
        BookChapterEditorDialog().show(chapters.childFragmentManager, "BookChapterEditorDialog")
        val editor = awaitValue { chapters.childFragmentManager.findFragmentByTag("BookChapterEditorDialog") as? BookChapterEditorDialog }!!
        ChapterInsertEditorDialog().show(editor.childFragmentManager, "ChapterInsertEditorDialog")
        val insert = awaitValue { editor.childFragmentManager.findFragmentByTag("ChapterInsertEditorDialog") as? ChapterInsertEditorDialog }!!
        ViewModelProvider(insert)[ChapterInsertEditorViewModel::class.java]
            .handleEvent(ChapterInsertEditorEvent.ExactSubmit("第三章 福贵\n\n第四章 老牛") { insert.listener.onChapterInsertEditorSuccess(it) })
        val editorVm = ViewModelProvider(editor)[ChapterEditorViewModel::class.java]
        // Submit saves the editor's list: the two existing chapters followed by the two inserted
        // ones.
        editorVm.handleEvent(ChapterEditorEvent.Submit { })
        val saved = listOf("第一章 少年", "第二章 家春秋", "第三章 福贵", "第四章 老牛")
        // takeIf waits out the earlier two-item list until all four chapters are saved.
        assertEquals(saved, awaitValue { book.chapters.takeIf { it.size == 4 } })
        // The table of contents shows the saved chapters.
        assertEquals(saved, awaitValue { chapters.vm.uiState.value.items.map { it.title }.takeIf { it.size == 4 } })
    }
}
