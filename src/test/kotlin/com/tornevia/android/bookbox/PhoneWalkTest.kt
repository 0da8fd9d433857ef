@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.tornevia.android.bookbox

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.MaterialToolbar
import com.tornevia.android.bookbox.common.ui.richeditor.RichEditor
import com.tornevia.android.bookbox.login.LoginActivity
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.all
import com.tornevia.android.bookbox.testing.awaitValue
import com.tornevia.android.bookbox.testing.navHost
import com.tornevia.android.bookbox.testing.saveScreenshot
import com.tornevia.android.bookbox.testing.windowRootViews
import com.tornevia.android.bookbox.welcome.WelcomeActivity
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app on a phone of 360 by 740 dp, from the launcher, each step a touch at the centre of what a
 * user taps: the login screen, the five tabs of the main screen, and from the book home the add
 * sheet, search by source with its help page, and a book's page with its review editor. On each
 * screen every control must be in sight and larger than 0 px; a control that is covered or out of
 * place does not take the touch, and the next screen is not reached.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest {
    @get:Rule
    val server = StandInServerRule()

    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()

    /** The root views of the windows on screen, the topmost last. */
    private fun windows(): List<View> = windowRootViews().filter { it.isShown }

    /**
     * Hidden subtrees are skipped. Each Compose root is measured and laid out before it is
     * returned, so its semantics bounds match the current size and a lazy list has composed its
     * rows.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> listOf(view.also { it.measureAndLayoutForTest() })
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * True when this node's Text, or any descendant's, equals [text] exactly, so a clickable
     * container matches through a label nested inside it.
     */
    private fun SemanticsNode.shows(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || children.any { it.shows(text) }

    /** A press and release at ([x], [y]) of [root]'s window, as a finger gives it. */
    private fun touch(root: View, x: Float, y: Float) {
        // DOWN and UP land at the same point, the UP 50 ms later in event time, which a view reads
        // as a tap rather than a drag or long press.
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Idling 300 ms of main-looper time lets the click, its animations and any navigation or
        // activity start run before the caller looks for the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun touch(root: View, bounds: Rect) = touch(root, bounds.center.x, bounds.center.y)

    private fun touch(view: View) {
        // The view's centre in window coordinates: a 48 by 48 px view at (100, 200) is touched at
        // (124, 224).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        touch(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** Touches the control of the topmost window that shows [text], once it is laid out in sight. */
    private fun touchText(text: String) {
        // awaitValue retries the block until it yields non-null. Windows are searched topmost
        // first and only the first window with a match is used. Within it the last match in
        // pre-order wins, which prefers the deepest node over a container that merely holds the
        // text. If that match is not yet in sight the result is null and the search repeats.
        val (root, bounds) = checkNotNull(awaitValue {
            windows().reversed().firstNotNullOfOrNull { window ->
                composeRoots(window).flatMap { it.semanticsOwner.rootSemanticsNode.all() }
                    .lastOrNull { SemanticsActions.OnClick in it.config && it.shows(text) }?.let { window to it.boundsInWindow }
            }?.takeIf { (window, bounds) -> inSight(window, bounds) }
        }) { "nothing in sight shows \"$text\"" }
        touch(root, bounds)
    }

    /**
     * Positive size and wholly inside the window's width and height, in window pixels; a control
     * even partly past an edge fails.
     */
    private fun inSight(window: View, bounds: Rect) =
        bounds.width > 0 && bounds.height > 0 && bounds.left >= 0 && bounds.top >= 0 &&
            bounds.right <= window.width && bounds.bottom <= window.height

    /** The view that takes a touch at ([x], [y]) of the window: the topmost clickable one, or Compose content, there. */
    private fun touchTarget(view: View, x: Float, y: Float): View? {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // As in touch dispatch, a hidden view or a point outside this view's rectangle in the
        // window takes nothing.
        if (!view.isShown || x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        // Children are tried from highest z down; sortedBy is stable, so among equal z the later
        // child, drawn on top, is tried first.
        val child = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }.sortedBy { it.z }.reversed().firstNotNullOfOrNull { touchTarget(it, x, y) }
        }
        // With no child taking the point, this view takes it only if it is clickable or is Compose
        // content, which handles touches inside itself.
        return child ?: view.takeIf { it.isClickable || it is ViewRootForTest }
    }

    /**
     * Fails on a control of the topmost window that is 0 px, outside the window or under another view,
     * but for the rows of a scrolling list.
     */
    private fun assertControlsInSight(screen: String) {
        // The topmost window is checked once laid out, and a screenshot of it is saved under the
        // screen's name.
        val window = awaitValue { windows().last().takeIf { it.isLaidOut } }!!
        saveScreenshot(window, "phone-$screen")
        // Faults are collected instead of failing at the first one, so one failure lists every
        // misplaced control.
        val faults = mutableListOf<String>()
        fun check(control: String, owner: View, bounds: Rect) {
            // The control's centre is hit-tested from the window root, exactly where touch would
            // put a finger.
            val target = touchTarget(window, bounds.center.x, bounds.center.y)
            when {
                !inSight(window, bounds) -> faults += "$control at $bounds"
                // Covered means the view that would take the touch is neither the owner nor inside
                // it, walking parents upward from the target; a null target also counts as
                // covered.
                generateSequence(target) { it.parent as? View }.none { it === owner } -> faults += "$control under ${target?.javaClass?.simpleName}"
            }
        }
        fun visit(view: View, scrolling: Boolean) {
            if (!view.isShown) return
            // Compose content is walked as semantics and its child views are not descended, so
            // each node's owner is the Compose root view.
            if (view is ViewRootForTest) {
                fun node(node: SemanticsNode, scrolling: Boolean) {
                    if (SemanticsActions.OnClick in node.config && !scrolling) {
                        check("control ${node.config.getOrNull(SemanticsProperties.Text)}", view, node.boundsInWindow)
                    }
                    // A node's own scroll action exempts only its descendants, the rows that may
                    // lie scrolled out of sight.
                    val list = scrolling || SemanticsActions.ScrollBy in node.config
                    node.children.forEach { node(it, list) }
                }
                node(view.semanticsOwner.rootSemanticsNode, scrolling)
                return
            }
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            if (view.isClickable && !scrolling) {
                // getResourceEntryName throws for a view without a resource id, so the name falls
                // back to null.
                check("${view.javaClass.simpleName} ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()}", view,
                    Rect(at[0].toFloat(), at[1].toFloat(), at[0] + view.width.toFloat(), at[1] + view.height.toFloat()))
            }
            // A horizontal scroller, or a view that can scroll either way vertically, makes its
            // children rows; a vertical list whose content fits counts as not scrolling.
            val list = scrolling || view is HorizontalScrollView || view.canScrollVertically(1) || view.canScrollVertically(-1)
            if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it), list) }
        }
        visit(window, false)
        // Comparing against an empty list prints every fault in the failure message.
        assertEquals("$screen: controls out of sight", emptyList<String>(), faults)
    }

    @Test
    fun eachScreenFromTheStartIsReachedByTouchOnAPhone() {
        val store = server.server.store
        // Account 1 with the credentials typed below, plus a book and that account's mark of it,
        // so the book home later shows the book's card.
        store.accounts[1L] = Store.Account(1L, "reader@example.com", "secret1", "reader", "", Instant.EPOCH)
        val book = Store.Resource(store.newId(), 1L, Store.Kind.BOOK, 1, "活着", "", "", "", "", "", "", "",
            emptyList(), created = Instant.EPOCH).also { store.resources[it.id] = it }
        store.marks += Store.Mark(1L, Store.Kind.BOOK, book.id, 1, Instant.EPOCH, created = Instant.EPOCH)

        // The launcher's start screen opens the login screen, which asks first to agree to the privacy terms.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The welcome activity only starts the next activity; its intent is read from the shadow
        // and the login activity is built from it by hand.
        val toLogin = awaitValue { shadowOf(welcome.get()).nextStartedActivity }!!
        welcome.pause().stop().destroy()
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup()
        // The privacy agreement is tapped first, so the form under it is the screen that gets
        // checked.
        touchText("同意")
        assertControlsInSight("login")
        val fields = composeRoots(login.get().window.decorView).flatMap { it.semanticsOwner.rootSemanticsNode.all() }
            .filter { SemanticsActions.SetText in it.config }
        // Text fields are taken in semantics order, the account field first and the password
        // second, and filled through their SetText actions rather than a keyboard.
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString("reader@example.com"))
        fields[1].config[SemanticsActions.SetText].action!!(AnnotatedString("secret1"))
        touchText("登录")
        // Login must lead to the main activity, compared by class name.
        val toMain = awaitValue { shadowOf(login.get()).nextStartedActivity }!!
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        login.pause().stop().destroy()

        // The main screen: each tab of the bottom bar.
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val navController = main.navHost().navController
        // The book home comes last, so the walk goes on from it.
        val tabs = listOf(R.id.navigation_videohome, R.id.navigation_dashboard, R.id.navigation_milestone, R.id.navigation_more,
            R.id.navigation_bookhome)
        for (tab in tabs) {
            touch(main.findViewById<View>(tab)!!)
            // The destination is polled until it equals the tab; otherwise null fails the
            // assertion, with the tab's entry name as message.
            assertEquals(main.resources.getResourceEntryName(tab), tab, awaitValue { navController.currentDestination?.id?.takeIf { it == tab } })
            assertControlsInSight(main.resources.getResourceEntryName(tab))
        }

        // The book home's add button opens its sheet; adding a book searches by source, whose help page opens over it.
        val fab = composeRoots(main.window.decorView).flatMap { it.semanticsOwner.rootSemanticsNode.all() }
            .filter { SemanticsActions.OnClick in it.config }.maxBy { it.boundsInWindow.bottom }
        // The add button is taken as the clickable node that reaches lowest on the screen.
        touch(main.window.decorView, fab.boundsInWindow)
        touchText("添加图书")
        // Adding a book must land on the search by source screen.
        assertEquals(R.id.searchBookBySourceFragment, awaitValue { navController.currentDestination?.id?.takeIf { it == R.id.searchBookBySourceFragment } })
        assertControlsInSight("search-by-source")
        // The help button: the top bar's second button from the end, before its menu.
        val helpButton = composeRoots(main.window.decorView).flatMap { it.semanticsOwner.rootSemanticsNode.all() }
            .filter { SemanticsActions.OnClick in it.config && it.boundsInWindow.bottom <= 64 }.sortedBy { it.boundsInWindow.right }
            .let { it[it.size - 2] }
        // The help button is chosen among clickables whose bottom edge is at most 64 px, sorted by
        // right edge, the second from the right.
        touch(main.window.decorView, helpButton.boundsInWindow)
        // The help page opens in a window of its own, recognised by its web view.
        val helper = awaitValue { windows().last().takeIf { it.findViewById<WebView>(R.id.web_view) != null } }!!
        assertControlsInSight("help")
        // The close button is the toolbar's first ImageButton child.
        val close = helper.findViewById<MaterialToolbar>(R.id.app_bar)!!.let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton } }
        touch(close)
        // Passes only once no window holds the web view any more.
        assertTrue(awaitValue { true.takeIf { windows().none { it.findViewById<WebView>(R.id.web_view) != null } } } == true)

        // Back on the book home, the book's card opens its page; its add button offers the review editor.
        main.onBackPressedDispatcher.onBackPressed()
        // Back from the search screen returns to the book home, where the book's card shows its
        // title.
        touchText("活着")
        assertEquals(R.id.bookDetailFragment, awaitValue { navController.currentDestination?.id?.takeIf { it == R.id.bookDetailFragment } })
        assertControlsInSight("book")
        // On the book page the add button is the lowest clickable whose top lies below 500 px.
        val add = awaitValue {
            composeRoots(main.window.decorView).flatMap { it.semanticsOwner.rootSemanticsNode.all() }
                .filter { SemanticsActions.OnClick in it.config && it.boundsInWindow.top > 500 }.maxByOrNull { it.boundsInWindow.bottom }
        }!!
        touch(main.window.decorView, add.boundsInWindow)
        touchText("写书评")
        // The editor's window counts as ready once its page mask exists and is hidden; a window
        // without the mask gives false, not a match.
        val editor = awaitValue { windows().last().takeIf { it.findViewById<View>(R.id.page_mask)?.isVisible == false } }!!
        assertControlsInSight("review-editor")
        // Title and body are set directly, the body through the rich editor's html.
        editor.findViewById<EditText>(R.id.edit_title)!!.setText("活着的意义")
        editor.findViewById<RichEditor>(R.id.editor)!!.html = "<p>人是为活着本身而活着的</p>"
        touch(editor.findViewById<View>(R.id.menu_save)!!)
        // An empty review list keeps awaitValue polling; then the store must hold exactly one
        // review, of the seeded book with the typed title.
        assertEquals(listOf(book.id to "活着的意义"), awaitValue { store.reviews.map { it.resourceId to it.title }.ifEmpty { null } })
    }
}
