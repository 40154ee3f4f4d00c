/*
 * Mirrors a ViewInfo tree as nodes linked back to their parents, so a node can walk up to the
 * root, enumerate its subtree, and rebuild a ViewInfo from its current, possibly edited, children.
 */
package app.viewtree

import androidx.compose.ui.tooling.ViewInfo

class ViewNode(var parent: ViewNode?, val info: ViewInfo) {
    val children = info.children.map { ViewNode(this, it) }.toMutableList()
    /**
     * Pre-order: this node first, then each child's whole subtree in child order.
     */
    val descendants: Sequence<ViewNode> = sequence {
        yield(this@ViewNode)
        children.flatMap { it.descendants }.forEach {
            yield(it)
        }
    }

    fun root(): ViewNode {
        val parent = parent
        return if (parent != null) {
            parent.root()
        } else
            this
    }

    fun toViewInfo(): ViewInfo {
        return ViewInfo(
            info.fileName,
            info.lineNumber,
            info.bounds,
            info.location,
            children.map { it.toViewInfo() },
            info.layoutInfo
        )
    }
}
