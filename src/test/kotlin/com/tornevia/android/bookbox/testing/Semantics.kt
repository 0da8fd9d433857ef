package com.tornevia.android.bookbox.testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Taps on Compose screens the way a user does, through what the screens expose to accessibility. */

/** The semantics nodes of each Compose view in every window (sheets and dialogs have their own windows), a list per view. */
fun semanticsRoots(): List<List<SemanticsNode>> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
    val owners = mutableListOf<RootForTest>()
    fun walk(view: View) {
        if (view is RootForTest) owners += view
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    roots.filterIsInstance<View>().forEach(::walk)
    return owners.map { owner ->
        val all = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            all += node
            node.children.forEach(::collect)
        }
        collect(owner.semanticsOwner.rootSemanticsNode)
        all
    }
}

fun semanticsNodes(): List<SemanticsNode> = semanticsRoots().flatten()

fun clickableNodes(): List<SemanticsNode> = semanticsNodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

/** The texts a node shows, its children's merged in. */
fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/**
 * The icon buttons (they carry no text of their own) in the row of the text [label], e.g. a top
 * bar's by its title, left to right; only those of the screen that shows the label.
 */
fun buttonsBeside(label: String): List<SemanticsNode> {
    val screen = semanticsRoots().first { nodes -> nodes.any { it.texts() == listOf(label) } }
    val row = screen.first { it.texts() == listOf(label) }.boundsInRoot
    return screen.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().isEmpty() && it.boundsInRoot.center.y in row.top..row.bottom }
        .sortedBy { it.boundsInRoot.left }
}

fun click(node: SemanticsNode) {
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idleUntil { true }
}
