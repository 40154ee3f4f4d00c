package com.syrinia.gamelauncher

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The text a node shows (its text and an edit field's text), as one string. */
val SemanticsNode.text: String
    get() = (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
        .joinToString(" ") { it.text }

/** Every Compose semantics node under [root] (a window's decor view), merged as a user meets them. */
fun nodes(root: View): List<SemanticsNode> = when (root) {
    is RootForTest -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    is ViewGroup -> (0 until root.childCount).flatMap { nodes(root.getChildAt(it)) }
    else -> emptyList()
}

/** The node under [root] whose text contains [text]; waits for it while frames run. */
fun node(root: View, text: String): SemanticsNode {
    awaitFrames { nodes(root).any { text in it.text } }
    return nodes(root).first { text in it.text }
}

/** Taps [node] as a user does (its click action), then lets the frames that follow run. */
fun tap(node: SemanticsNode) = click(node)

/** Types [text] into the edit field [node]. */
fun type(node: SemanticsNode, text: String) {
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}
