@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.tornevia.android.bookbox.testing

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Taps on a screen's Compose content (found through Taps.kt's composeRoot), read from its semantics tree: a node's own OnClick is run. */

private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

// A lazy list composes its items in its layout pass: it is run first, as the Compose test rule does.
private fun View.nodes(): List<SemanticsNode> =
    composeRoot(this)!!.also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.all()

private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts that the Compose content under [view] shows now. */
fun View.shownTexts(): List<String> = nodes().flatMap { it.texts() }

/** Scrolls the lazy list under [view] that holds the item keyed [key] to that item (a lazy list composes only what it shows). */
fun View.scrollToKey(key: Any) {
    val list = checkNotNull(awaitValue {
        nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.IndexForKey)?.invoke(key)?.let { it >= 0 } == true }
    }) { "no list holds $key" }
    list.config[SemanticsActions.ScrollToIndex].action!!(list.config[SemanticsProperties.IndexForKey](key))
}

/** Taps the element under [view] that shows [text], once it is shown. */
fun View.tapText(text: String) {
    val node = checkNotNull(awaitValue { nodes().firstOrNull { SemanticsActions.OnClick in it.config && text in it.texts() } }) {
        "nothing shows $text: ${shownTexts()}"
    }
    node.config[SemanticsActions.OnClick].action!!()
}

/** Taps the rightmost button of the top bar under [view]. */
fun View.tapTopBarEnd() {
    val nodes = nodes().filter { SemanticsActions.OnClick in it.config }
    val top = nodes.minOf { it.boundsInRoot.top }
    nodes.filter { it.boundsInRoot.top == top }.maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!()
}
