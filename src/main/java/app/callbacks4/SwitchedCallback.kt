/*
 * Combines several callback interfaces in one object that holds two untyped arguments. kind
 * affects only invoke. f, onComplete and execute each cast firstArg and secondArg to their own
 * expected types, whatever the kind. MultiEventCallback creates it with kind 3, a handler and a
 * model, so for that instance only the onComplete path fits its arguments.
 */
package app.callbacks4

import android.os.Bundle
import android.os.RemoteException

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.m_2

import com.applovin.exoplayer2.l.p_2
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

import java.io.File

class SwitchedCallback(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : ListenerSet.Event<Any?>, m_2.f_2, p_2.a_2<Any?>, FileDownloadTask.Callback, SynchronizationGuard.CriticalSection<Any?> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val oldPosition = firstArg as Player.PositionInfo
                val newPosition = secondArg as Player.PositionInfo
                val listener = it as Player.Listener
                // Both the single-argument overload and the two-position overload are called, so a
                // listener that overrides either one sees the discontinuity.
                listener.onPositionDiscontinuity(0)
                listener.onPositionDiscontinuity(oldPosition, newPosition, 0)
            }
            else -> {
                // Every kind other than 0 lands here. The casts are nullable, so null arguments
                // pass through.
                com.applovin.exoplayer2.a.a_2.d0(
                    firstArg as com.applovin.exoplayer2.a.b_2.a_2?,
                    secondArg as com.applovin.exoplayer2.g.a_2?,
                    it as com.applovin.exoplayer2.a.b_2?
                )
            }
        }
    }

    @Throws(RemoteException::class)
    override fun f(callback: MediaSession.c_2, sequence: Int) {
        val args = secondArg as Bundle?
        callback.g(
            sequence,
            firstArg as SessionCommand?,
            args
        )
    }

    override fun onComplete(file: File) {
        val handler = firstArg as ModelManager.TaskHandler
        // The model and the rule file are set before h runs, so h sees both. When h is null, the
        // handler is only updated.
        handler.model = secondArg as Model?
        handler.ruleFile = file
        handler.h?.run()
    }

    override fun execute(): Any? {
        (firstArg as Uploader).c.recordSuccess((secondArg as Iterable<PersistedEvent>?))
        // The critical section yields no value.
        return null
    }
}
