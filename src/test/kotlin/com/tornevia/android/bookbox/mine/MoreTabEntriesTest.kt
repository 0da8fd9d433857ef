/*
 * Opens the More tab's drawer of MainActivity and each entry it leads to, against the store of a
 * StandInServerRule. Tests log in with logInReader, seed resources, marks, follows or feedback
 * straight into the store, open an entry by its drawer label, and poll the screen's view model
 * with waitFor until it shows the seeded data. openDrawer and openFromMoreTab hold the order every
 * test needs: select the tab, open the drawer, tap the label, then check the destination. The
 * export test also stands in the system's document picker and content resolver, and reads back the
 * written workbook.
 */
package com.tornevia.android.bookbox.mine

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.GravityCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.about.AboutFragment
import com.tornevia.android.bookbox.bookhomenew.BookHomeFragment
import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.contributor.ContributorViewModel
import com.tornevia.android.bookbox.exportdata.ExportDataFragment
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.myfollow.MyFollowEvent
import com.tornevia.android.bookbox.myfollow.MyFollowViewModel
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.logInReader
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.screen
import com.tornevia.android.bookbox.testing.showsText
import com.tornevia.android.bookbox.testing.tap
import com.tornevia.android.bookbox.testing.drawUntil
import com.tornevia.android.bookbox.userfeedback.UserFeedbackViewModel
import android.app.Activity
import android.view.View
import android.content.Intent
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.time.Instant
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The entries of the More tab's drawer that open the account's other screens: each
 * reached by its entry, showing what the stand-in server holds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoreTabEntriesTest {
    /**
     * A new rule, server and store per test.
     */
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * Read through a getter, so each use sees the rule's current server.
     */
    private val store get() = server.server.store

    /**
     * Lazy, so the activity is built on first use, after the test has logged in and seeded the
     * store.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private inline fun <reified T : ViewModel> viewModelOf(fragment: Fragment): T = ViewModelProvider(fragment)[T::class.java]

    private fun <T : Any> waitFor(value: () -> T?): T = awaitValue(value) ?: throw AssertionError("timed out")

    /**
     * Looked up on each use, so it always comes from the current main.
     */
    private val drawerView: View get() = main.findViewById<View>(R.id.drawer_view)!!

    /** Opens the More tab and its drawer by the tab's menu button. */
    private fun openDrawer() {
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.navigation_more
        shadowOf(Looper.getMainLooper()).idle()
        // The tab's menu button is found by its label.
        tap((main.screen() as MineFragment).requireView(), "open drawer")
        // drawUntil keeps drawing frames until the drawer reports open, since it opens over
        // several frames.
        drawUntil(main.window.decorView) { main.drawer!!.isDrawerOpen(GravityCompat.START) }
        assertTrue(main.drawer!!.isDrawerOpen(GravityCompat.START))
    }

    /** Opens the More tab's drawer, then its entry [label], which leads to [destination]. */
    private fun openFromMoreTab(label: String, destination: Int) {
        openDrawer()
        tap(drawerView, label)
        shadowOf(Looper.getMainLooper()).idle()
        // The label is the failure message, so a wrong destination names its entry.
        assertEquals(label, destination, main.navHost().navController.currentDestination?.id)
    }

    /**
     * Stores a book owned by owner, with a fixed publisher and year and the store's first book
     * genre. Its sourceName and sourceUrl are left empty.
     */
    private fun book(owner: Long, title: String): Store.Resource {
        val book = Store.Resource(
            id = store.newId(), owner = owner, kind = Store.Kind.BOOK, type = 1, title = title, avatar = "",
            country = "", publisher = "作家出版社", publishTime = "1993", desc = "", sourceName = "",
            sourceUrl = "", genre = listOf(store.bookGenres.first()), created = Instant.EPOCH,
        )
        store.resources[book.id] = book
        return book
    }

    @Test
    fun theDrawerShowsTheUserAndEachEntryOpensItsScreen() {
        logInReader(app, store)
        openDrawer()
        // The drawer's header must show the logged-in reader's name before the screenshot.
        waitFor { showsText(drawerView, "reader").takeIf { it } }
        saveScreenshot(main.window.decorView, "main-drawer")
        val entries = listOf(
            "发现" to R.id.discoverFragment, "今日播出" to R.id.airDateFragment, "类别广场" to R.id.genreSquareFragment,
            "贡献者" to R.id.contributorFragment, "导出数据" to R.id.exportDataFragment, "编辑资料" to R.id.editUserProfileFragment,
            "设置" to R.id.settingsFragment, "反馈与联系" to R.id.feedbackFragment, "关于" to R.id.aboutFragment,
            "我的关注" to R.id.myFollowFragment, "我的反馈" to R.id.userFeedbackFragment,
        )
        // Each entry is opened from a fresh drawer: wait for the drawer to close, then pop back so
        // the next openDrawer starts again from the More tab.
        entries.forEach { (label, destination) ->
            openFromMoreTab(label, destination)
            drawUntil(main.window.decorView) { !main.drawer!!.isDrawerVisible(GravityCompat.START) }
            main.navHost().navController.popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Contributors are ranked by the number of books they own. The other account with two comes
     * before the reader with one.
     */
    @Test
    fun contributorsAreTheAccountsThatAddedItemsMostFirst() {
        val me = logInReader(app, store)
        val other = Store.Account(store.newId(), "other@example.com", "secret1", "另一位", "", Instant.EPOCH)
        store.accounts[other.id] = other
        book(me.id, "活着")
        book(other.id, "围城")
        book(other.id, "边城")
        openFromMoreTab("贡献者", R.id.contributorFragment)
        val vm = viewModelOf<ContributorViewModel>(main.screen())
        val state = waitFor { vm.uiState.value.takeIf { it.loadingState is LoadingState.Success } }
        // contribution is a string count, and the list is in descending order of it.
        assertEquals(listOf("另一位" to "2", "reader" to "1"), state.items.map { it.username to it.contribution })
        saveScreenshot(main.window.decorView, "contributors")
    }

    @Test
    fun myFollowListsTheAuthorsIFollowAndUnfollowsOne() {
        // Two books with no account owner credit the same author id, which the reader follows.
        val me = logInReader(app, store)
        book(0L, "活着").authors = listOf(ApiAuthor(501L, null, "余华", "", "", null, "", "作者", 0, null))
        book(0L, "在细雨中呼喊").authors = listOf(ApiAuthor(501L, null, "余华", "", "", null, "", "作者", 0, null))
        store.followedAuthors[me.id] = mutableSetOf(501L)
        openFromMoreTab("我的关注", R.id.myFollowFragment)
        val vm = viewModelOf<MyFollowViewModel>(main.screen())
        val author = waitFor { vm.uiState.value.authors.singleOrNull() }
        // The subtitle counts both books credited to that author.
        assertEquals("余华" to "收录作品 2", author.name to author.subtitle)
        assertEquals(1, vm.uiState.value.authorTotals)
        saveScreenshot(main.window.decorView, "my-follow")
        // false unfollows the author.
        vm.handleEvent(MyFollowEvent.FollowAuthor(501L, false))
        waitFor { vm.uiState.value.authors.takeIf { it.isEmpty() } }
        // The reader's followed set is left empty, not removed.
        assertEquals(emptySet<Long>(), store.followedAuthors[me.id])
    }

    @Test
    fun myFeedbackListsWhatISentWithItsReply() {
        val me = logInReader(app, store)
        // The reply is set after construction, through apply.
        store.feedback += Store.Feedback(store.newId(), me.id, "封面错了", "活着的封面不是这一版", Instant.EPOCH).apply { reply = "已更换" }
        openFromMoreTab("我的反馈", R.id.userFeedbackFragment)
        val vm = viewModelOf<UserFeedbackViewModel>(main.screen())
        val item = waitFor { vm.uiState.value.items.singleOrNull() }
        // The reply is shown with a prefix added before its text.
        assertEquals("封面错了" to "回复：已更换", item.title to item.reply)
        saveScreenshot(main.window.decorView, "my-feedback")
    }

    @Test
    fun aboutOpensFromTheDrawer() {
        logInReader(app, store)
        openFromMoreTab("关于", R.id.aboutFragment)
        assertTrue(main.screen() is AboutFragment)
        saveScreenshot(main.window.decorView, "about")
    }

    /**
     * Exports the reader's marked book into the document returned by the create-document picker,
     * then reads back the written workbook.
     */
    @Test
    fun exportWritesMyBooksIntoTheDocumentIChoose() {
        val me = logInReader(app, store)
        val book = book(me.id, "活着")
        // The mark carries a review, which must reach the export.
        store.marks += Store.Mark(me.id, Store.Kind.BOOK, book.id, 1, Instant.EPOCH, review = "好书", created = Instant.EPOCH)
        // Being read, the book is on the book tab, cached with its publisher before the export stores it again.
        waitFor { (main.screen() as BookHomeFragment).viewModel.uiState.value.items.ifEmpty { null } }
        openFromMoreTab("导出数据", R.id.exportDataFragment)
        val screen = main.screen() as ExportDataFragment
        // The document the picker will return. Writes to it land in written through the shadow
        // content resolver.
        val document = Uri.parse("content://com.android.providers.downloads.documents/document/1")
        val written = ByteArrayOutputStream()
        shadowOf(main.contentResolver).registerOutputStream(document, written)

        // The export button asks where to save (the system's create-document picker); the user picks a document.
        screen.requestWritePermission()
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        // Hands the chosen document back to the activity, as the picker would.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(document))
        assertEquals("导出成功", waitFor { screen.vm.uiState.value.snackbarState?.message })
        // The bytes are read as an HSSF (.xls) workbook, whose book sheet is named by its title.
        val sheet = HSSFWorkbook(written.toByteArray().inputStream()).getSheet("图书")
        // Row 0 is taken as the header, so the first book is in row 1; its title is in column 0
        // and its review in column 12.
        assertEquals("活着", sheet.getRow(1).getCell(0).stringCellValue)
        assertEquals("好书", sheet.getRow(1).getCell(12).stringCellValue)
    }
}
