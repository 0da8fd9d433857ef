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

/** Taps on Compose content by what it shows, running the node's own semantics action. */

/** The Compose root inside [view]. */
fun composeRoot(view: View): ViewRootForTest? = when (view) {
    is ViewRootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
    else -> null
}

private fun SemanticsNode.shows(text: String): Boolean =
    config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
        config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true ||
        children.any { it.shows(text) }

/** The innermost node under [node] that has [action] and shows [text]. */
private fun find(node: SemanticsNode, text: String, action: SemanticsPropertyKey<*>): SemanticsNode? =
    node.children.firstNotNullOfOrNull { find(it, text, action) }
        ?: node.takeIf { action in it.config && it.shows(text) }

private fun perform(view: View, text: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
    val root = checkNotNull(composeRoot(view)) { "no Compose content in $view" }.semanticsOwner.rootSemanticsNode
    val node = checkNotNull(find(root, text, action)) { "nothing shows \"$text\" with ${action.name}" }
    node.config[action].action!!.invoke()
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
    val canvas = android.graphics.Canvas(
        android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
    )
    awaitValue { root.draw(canvas); true.takeIf { done() } }
}

/**
 * Scrolls [view]'s lazy list item by item, as a user's swipe brings rows in, until something
 * shows [text] (a lazy list composes only the rows in sight).
 */
fun scrollToText(view: View, text: String) {
    for (index in 0 until 20) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val root = checkNotNull(composeRoot(view)).semanticsOwner.rootSemanticsNode
        if (root.shows(text)) return
        val list = generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .firstOrNull { SemanticsActions.ScrollToIndex in it.config } ?: return
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
    }
}
