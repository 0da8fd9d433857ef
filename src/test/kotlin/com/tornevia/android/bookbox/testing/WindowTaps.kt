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
 * Taps on the Compose content of every window (the activity's, and the windows of the sheets and
 * dialogs it opened), running the tapped node's own semantics action.
 */

/** The Compose roots inside [view], the last added first (a screen shown over another comes first). */
private fun composeRootsIn(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (view.childCount - 1 downTo 0).flatMap { composeRootsIn(view.getChildAt(it)) }
    else -> emptyList()
}

/** The windows on screen, the newest (topmost) first, each with its Compose roots' semantics. */
private fun windows(): List<List<SemanticsNode>> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<String>
    val rootView = global.javaClass.getMethod("getRootView", String::class.java)
    return names.reversed().map { name -> composeRootsIn(rootView.invoke(global, name) as View).map {
        // A lazy list composes its items in its layout pass: it is run here, as the Compose test rule does.
        it.measureAndLayoutForTest()
        it.semanticsOwner.rootSemanticsNode
    } }
}

/** The semantics roots of every window, the newest window first. */
fun windowSemanticsRoots(): List<SemanticsNode> = windows().flatten()

private fun SemanticsNode.shows(text: String): Boolean =
    config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
        config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true ||
        children.any { it.shows(text) }

private fun SemanticsNode.showsAnyText(): Boolean =
    SemanticsProperties.Text in config || SemanticsProperties.ContentDescription in config || children.any { it.showsAnyText() }

/** The innermost node under [node] that has [action] and shows [text]. */
private fun findShowing(node: SemanticsNode, text: String, action: SemanticsPropertyKey<*>): SemanticsNode? =
    node.children.firstNotNullOfOrNull { findShowing(it, text, action) }
        ?: node.takeIf { action in it.config && it.shows(text) }

private fun SemanticsNode.run(action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
    config[action].action!!.invoke()
}

/** The node showing [text] with [action], once drawn (frames run until it is, up to 30 s). */
private fun shown(text: String, action: SemanticsPropertyKey<*>): SemanticsNode =
    checkNotNull(awaitValue { windowSemanticsRoots().firstNotNullOfOrNull { findShowing(it, text, action) } }) {
        "nothing shows \"$text\" with ${action.name}"
    }

/** Taps the element that shows [text] (a text or a content description), in the topmost window that has one. */
fun tapShown(text: String) = shown(text, SemanticsActions.OnClick).run(SemanticsActions.OnClick)

private fun clickablesUnder(node: SemanticsNode): List<SemanticsNode> =
    node.children.flatMap { clickablesUnder(it) } + listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config })

/** Taps the action button of the card that shows [title] (once drawn): the rightmost icon button inside it. */
fun tapCardAction(title: String) {
    val card = shown(title, SemanticsActions.OnLongClick)
    card.children.flatMap { clickablesUnder(it) }.filter { !it.showsAnyText() }.maxBy { it.boundsInRoot.right }.run(SemanticsActions.OnClick)
}

/** The buttons of the activity's window outside the scrolling lists and cards that show no text (icon buttons, the floating one). */
private fun iconButtons(): List<SemanticsNode> {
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
    val top = buttons.minOf { it.boundsInRoot.top }
    buttons.filter { it.boundsInRoot.top == top }.minBy { it.boundsInRoot.left }.run(SemanticsActions.OnClick)
}
