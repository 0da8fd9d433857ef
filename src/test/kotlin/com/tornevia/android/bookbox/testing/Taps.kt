/*
 * Lets tests act on Compose content through its semantics tree rather than through touches: nodes
 * are found by shown text, content description, list key or position, and the node's own action is
 * invoked. Some helpers work inside one view's Compose roots, others across every window, read by
 * reflection on the platform's window list and ordered topmost first. Nodes are read after a
 * layout pass so that lazy lists have composed their rows. Lookups that wait go through
 * awaitValue, retrying until a node appears.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.tornevia.android.bookbox.testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

/**
 * Taps on Compose content by what it shows, running the node's own semantics action: in one view's
 * content, or in the content of every window (the activity's, and the sheets and dialogs it opened).
 */

/** The Compose roots inside [view], the last added first (a screen shown over another comes first). */
private fun composeRootsIn(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (view.childCount - 1 downTo 0).flatMap { composeRootsIn(view.getChildAt(it)) }
    else -> emptyList()
}

/** The Compose root inside [view] (the first added). */
fun composeRoot(view: View): ViewRootForTest? = composeRootsIn(view).lastOrNull()

/**
 * Matches an exact Text entry, or a content description equal to [text], on this node or any
 * descendant.
 */
private fun SemanticsNode.shows(text: String): Boolean =
    config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
        config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true ||
        children.any { it.shows(text) }

/**
 * True when this node or a descendant carries any text or content description; an icon-only button
 * has neither.
 */
private fun SemanticsNode.showsAnyText(): Boolean =
    SemanticsProperties.Text in config || SemanticsProperties.ContentDescription in config || children.any { it.showsAnyText() }

/** The innermost node under [node] that has [action] and shows [text]. */
private fun find(node: SemanticsNode, text: String, action: SemanticsPropertyKey<*>): SemanticsNode? =
    node.children.firstNotNullOfOrNull { find(it, text, action) }
        ?: node.takeIf { action in it.config && it.shows(text) }

private fun SemanticsNode.run(action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
    // An action whose lambda is null fails here with a NullPointerException.
    config[action].action!!.invoke()
}

private fun perform(view: View, text: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
    // composeRoot is the first added root, since composeRootsIn lists children last first; hidden
    // views are not filtered out.
    val root = checkNotNull(composeRoot(view)) { "no Compose content in $view" }.semanticsOwner.rootSemanticsNode
    // find searches children before the node itself, so the deepest match is taken and the first
    // child subtree holding one wins.
    checkNotNull(find(root, text, action)) { "nothing shows \"$text\" with ${action.name}" }.run(action)
}

/** Taps the element of [view]'s Compose content that shows [text] (a text or a content description). */
fun tap(view: View, text: String) = perform(view, text, SemanticsActions.OnClick)

/** Long-presses the element of [view]'s Compose content that shows [text]. */
fun longPress(view: View, text: String) = perform(view, text, SemanticsActions.OnLongClick)

/** Whether [view]'s Compose content shows [text]. */
fun showsText(view: View, text: String): Boolean =
    composeRoot(view)?.semanticsOwner?.rootSemanticsNode?.shows(text) == true

/**
 * Runs frames, drawing [root] as the screen does, until [done] holds, or 30 s pass: Robolectric's
 * window draws nothing, so what moves from draw (a DrawerLayout sliding its drawer) stands still.
 */
fun drawUntil(root: View, done: () -> Boolean) {
    // The bitmap is at least 1 by 1 px, because a Bitmap cannot be created with zero width or
    // height, as before layout.
    val canvas = android.graphics.Canvas(
        android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
    )
    // Each retry draws the whole tree once before testing done.
    awaitValue { root.draw(canvas); true.takeIf { done() } }
}

/**
 * Scrolls [view]'s lazy list item by item, as a user's swipe brings rows in, until something
 * shows [text] (a lazy list composes only the rows in sight).
 */
fun scrollToText(view: View, text: String) {
    // Up to 20 rounds. Each idles 100 ms, checks for the text, and otherwise scrolls the list to
    // the round's index 0, 1, 2 and so on; a row at index 7 is scrolled to in the eighth round and
    // found by the ninth. If the text never shows, or no list exists, it returns without failing
    // and leaves the check to the caller.
    for (index in 0 until 20) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val root = checkNotNull(composeRoot(view)).semanticsOwner.rootSemanticsNode
        if (root.shows(text)) return
        // The list is the first node with ScrollToIndex in breadth-first order, so the outermost
        // list.
        val list = generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .firstOrNull { SemanticsActions.ScrollToIndex in it.config } ?: return
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
    }
}

// Read from the semantics tree of the Compose content under a view, after its layout pass.

/** [this] node and every node under it. */
fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

// A lazy list composes its items in its layout pass: it is run first, as the Compose test rule does.
private fun View.nodes(): List<SemanticsNode> =
    composeRoot(this)!!.also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.all()

/**
 * Text entries of this node's own config only, not its descendants'.
 */
private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts that the Compose content under [view] shows now. */
fun View.shownTexts(): List<String> = nodes().flatMap { it.texts() }

/** Scrolls the lazy list under [view] that holds the item keyed [key] to that item (a lazy list composes only what it shows). */
fun View.scrollToKey(key: Any) {
    val list = checkNotNull(awaitValue {
        // IndexForKey gives a negative index when the list does not hold the key, so the first
        // list giving a non-negative index is the one holding it.
        nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.IndexForKey)?.invoke(key)?.let { it >= 0 } == true }
    }) { "no list holds $key" }
    list.config[SemanticsActions.ScrollToIndex].action!!(list.config[SemanticsProperties.IndexForKey](key))
}

/** Taps the element under [view] that shows [text], once it is shown. */
fun View.tapText(text: String) {
    // Matches a clickable whose own text entries include [text] exactly; the failure message lists
    // every shown text.
    val node = checkNotNull(awaitValue { nodes().firstOrNull { SemanticsActions.OnClick in it.config && text in it.texts() } }) {
        "nothing shows $text: ${shownTexts()}"
    }
    node.run(SemanticsActions.OnClick)
}

private fun View.clickables() = nodes().filter { SemanticsActions.OnClick in it.config }

/** Taps the rightmost button of the top bar under [view]. */
fun View.tapTopBarEnd() {
    val nodes = clickables()
    // The topmost edge among clickables; the comparison is exact, so only nodes sharing that top
    // are candidates.
    val top = nodes.minOf { it.boundsInRoot.top }
    nodes.filter { it.boundsInRoot.top == top }.maxBy { it.boundsInRoot.right }.run(SemanticsActions.OnClick)
}

/** Taps the button under [view] nearest its top left corner: the top bar's navigation (or close) icon. */
fun View.tapTopBarStart() = clickables().minBy { it.boundsInRoot.top + it.boundsInRoot.left }.run(SemanticsActions.OnClick)

// Over every window, the newest (topmost) first.

/** The root views of the windows on screen, the oldest first (the topmost last). */
fun windowRootViews(): List<View> {
    // WindowManagerGlobal is a hidden platform class reached by reflection; each root name is
    // mapped to its root view.
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<String>
    val rootView = global.javaClass.getMethod("getRootView", String::class.java)
    return names.map { rootView.invoke(global, it) as View }
}

/** The windows on screen, the newest (topmost) first, each with its Compose roots' semantics. */
private fun windows(): List<List<SemanticsNode>> {
    // Reversed so the topmost window comes first; each Compose root is laid out before its
    // semantics are read.
    return windowRootViews().reversed().map { root -> composeRootsIn(root).map {
        // A lazy list composes its items in its layout pass: it is run here, as the Compose test rule does.
        it.measureAndLayoutForTest()
        it.semanticsOwner.rootSemanticsNode
    } }
}

/** The semantics roots of every window, the newest window first. */
fun windowSemanticsRoots(): List<SemanticsNode> = windows().flatten()

/** The node showing [text] with [action], once drawn (frames run until it is, up to 30 s). */
private fun shown(text: String, action: SemanticsPropertyKey<*>): SemanticsNode =
    checkNotNull(awaitValue { windowSemanticsRoots().firstNotNullOfOrNull { find(it, text, action) } }) {
        "nothing shows \"$text\" with ${action.name}"
    }

/** Taps the element that shows [text] (a text or a content description), in the topmost window that has one. */
fun tapShown(text: String) = shown(text, SemanticsActions.OnClick).run(SemanticsActions.OnClick)

private fun clickablesUnder(node: SemanticsNode): List<SemanticsNode> =
    node.children.flatMap { clickablesUnder(it) } + listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config })

/** Taps the action button of the card that shows [title] (once drawn): the rightmost icon button inside it. */
fun tapCardAction(title: String) {
    // The card is the long-clickable node showing the title. Starting at its children leaves out
    // the card's own click, and buttons that show any text are dropped.
    val card = shown(title, SemanticsActions.OnLongClick)
    card.children.flatMap { clickablesUnder(it) }.filter { !it.showsAnyText() }.maxBy { it.boundsInRoot.right }.run(SemanticsActions.OnClick)
}

/** The buttons of the activity's window outside the scrolling lists and cards that show no text (icon buttons, the floating one). */
private fun iconButtons(): List<SemanticsNode> {
    // Lists and long-clickable cards are pruned with their whole subtree, so rows and card buttons
    // are never candidates. windows().last() is the oldest window, the activity's, and a root
    // qualifies only with at least two icon buttons, polled until there are.
    fun outsideLists(node: SemanticsNode): List<SemanticsNode> =
        if (SemanticsActions.ScrollToIndex in node.config || SemanticsActions.OnLongClick in node.config) emptyList()
        else node.children.flatMap { outsideLists(it) } + listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config })
    // Frames run until the top bar's icons and the floating button are drawn.
    return checkNotNull(awaitValue {
        // The activity's window holds the screen's content and the main screen's drawer: the screen has the buttons.
        windows().last().firstNotNullOfOrNull { root -> outsideLists(root).filter { !it.showsAnyText() }.takeIf { it.size >= 2 } }
    })
}

/** Taps the floating action button: the lowest of the icon buttons. */
fun tapFloatingButton() = iconButtons().maxBy { it.boundsInRoot.bottom }.run(SemanticsActions.OnClick)

/** Taps the top bar's navigation icon: the leftmost of the topmost icon buttons. */
fun tapNavigationIcon() {
    val buttons = iconButtons()
    // The topmost row of icon buttons, then the leftmost of that row.
    val top = buttons.minOf { it.boundsInRoot.top }
    buttons.filter { it.boundsInRoot.top == top }.minBy { it.boundsInRoot.left }.run(SemanticsActions.OnClick)
}
