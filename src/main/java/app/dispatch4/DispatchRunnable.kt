/*
 * Packs several no-argument actions into one Runnable, chosen by kind and applied to target after
 * a cast to the branch's type. Most branches forward to one call. Kind 0 lays out the view, passes
 * the root node and o to d and b, diffs the current semantics nodes against the snapshot in n, and
 * reports changed text through c. Only then does it rebuild n and o, so the next run diffs against
 * this state. Kind 2 tears down two surfaces in a fixed order.
 */
package app.dispatch4

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.audio.r
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.session.SequencedFutureManager
import androidx.paging.LivePagedList
import androidx.room.QueryInterceptorStatement
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler
import com.applovin.exoplayer2.m.a.i_2
import com.inmobi.ads.controllers.`a_2$f`
import com.inmobi.ads.controllers.a_2
import com.inmobi.media.l8_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import layout.OwnerLayout

/** Runs one of several small tasks on [target], chosen by [kind]. */
class DispatchRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val manager = target as AndroidContentCaptureManager
                // When disabled, nothing runs and the snapshot in n stays as it was.
                if (manager.isEnabled) {
                    val view = manager.a
                    OwnerLayout.measureAndLayout(view, false, 1, null)
                    manager.d(view.semanticsOwner.unmergedRootSemanticsNode, manager.o)
                    manager.b(view.semanticsOwner.unmergedRootSemanticsNode, manager.o)
                    // Report text of nodes that are new or whose text changed since the last snapshot.
                    val currentNodes = manager.currentSemanticsNodes
                    currentNodes.forEach { key, _ ->
                        val nodeOldCopy = manager.n.get(key)
                        val newNode = currentNodes[key]?.semanticsNode
                            ?: throw r.c("no value for specified key")
                        // A node with no old copy counts as new, and its first Text value is
                        // reported once, since the config holds each key only once.
                        if (nodeOldCopy == null) {
                            for (entry in newNode.unmergedConfig) {
                                if (entry.key == SemanticsProperties.Text) {
                                    val text = newNode.unmergedConfig.getOrNull(SemanticsProperties.Text)?.firstOrNull()
                                    manager.c(newNode.id, text.toString())
                                }
                            }
                        } else {
                            val x = nodeOldCopy.unmergedConfig
                            for (entry in newNode.unmergedConfig) {
                                val key2 = entry.key
                                if (key2 == SemanticsProperties.Text) {
                                    val old = x.getOrNull(SemanticsProperties.Text)?.firstOrNull()
                                    val new = newNode.unmergedConfig.getOrNull(SemanticsProperties.Text)?.firstOrNull()
                                    // Only first elements are compared, so old ["a"] against new
                                    // ["a", "b"] counts as unchanged and reports nothing.
                                    if (old != new) {
                                        manager.c(newNode.id, new.toString())
                                    }
                                }
                            }
                        }
                    }
                    // Take a new snapshot of the current nodes.
                    manager.n.clear()
                    // The snapshot is rebuilt only after the diff above, because clearing n
                    // earlier would make every node look new.
                    manager.currentSemanticsNodes.forEach { k, v ->
                        manager.n[k] = SemanticsNodeCopy(v.semanticsNode, manager.currentSemanticsNodes)
                    }
                    manager.p = false
                    // o is replaced only after the walk, and d and b received the previous o at
                    // the top of this branch, so each run pairs the fresh tree with the last run's
                    // root copy.
                    manager.o = SemanticsNodeCopy(
                        view.semanticsOwner.unmergedRootSemanticsNode,
                        manager.currentSemanticsNodes
                    )
                }
            }

            1 -> {
                val owner = target as ProcessLifecycleOwner
                // Pause is dispatched before stop, the same order in which lifecycle events follow
                // each other.
                owner.dispatchPauseIfNeeded()
                owner.dispatchStopIfNeeded()
            }

            2 -> {
                val view = target as SphericalGLSurfaceView
                val contentSurface = view.h
                // Providers hear of the surface's destruction only when h is set, and always
                // before it is released.
                if (contentSurface != null) {
                    view.a.forEach { provider ->
                        provider.onVideoSurfaceDestroyed(contentSurface)
                    }
                }
                view.g?.release()
                contentSurface?.release()
                // Both fields are cleared after release, so a second run notifies no one and
                // releases nothing.
                view.g = null
                view.h = null
            }

            3 -> (target as SequencedFutureManager<*>).c()

            4 -> (target as LivePagedList<*, *>).d(true)

            5 -> {
                val statement = target as QueryInterceptorStatement
                statement.d.onQuery(statement.b, statement.e)
            }

            6 -> DelayMetCommandHandler.b(target as DelayMetCommandHandler)
            7 -> i_2.a(target as i_2)
            8 -> `a_2$f`.b(target as a_2)
            9 -> l8_2.B(target as l8_2)
            else -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
        }
    }
}
