/*
 * One object that serves several listener and completion interfaces. Only invoke depends on kind,
 * and each entry point casts payload to the type it needs, so a payload of the wrong type throws
 * ClassCastException. onComplete turns a downloaded file into a Model and gives each handler a
 * SwitchedCallback of kind 3. That callback's own onComplete later stores the model and the rule
 * file on the handler.
 */
package app.callbacks4

import android.os.Bundle
import android.os.RemoteException

import androidx.media3.cast.CastPlayer
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.session.MediaSession
import androidx.media3.session.m_2
import androidx.media3.session.n_2

import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager

import java.io.File

import playback.PlaybackStatus

/*
* 0 -> OnAvailableCommandsChanged
* 1 -> OnMediaMetadataChanged
* 2 -> OnPlayerError
* other -> OnPlayerReleased
* */
class MultiEventCallback(@JvmField val payload: Any?, @JvmField val kind: Int) : ListenerSet.Event<Any?>, m_2.f_2, n_2.g, FileDownloadTask.Callback {
    /**
     * Kinds 0 to 2 go to a Player.Listener. Any other value, such as 3 or -1, is treated as a
     * release event for an AnalyticsListener.
     */
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val casted = payload as CastPlayer
                (it as Player.Listener).onAvailableCommandsChanged(casted.r)
            }
            1 -> (it as Player.Listener).onMediaMetadataChanged(payload as MediaMetadata)
            2 -> (it as Player.Listener).onPlayerError((payload as PlaybackStatus).playerError)
            else -> {
                (it as AnalyticsListener).onPlayerReleased(payload as AnalyticsListener.EventTime)
            }
        }
    }

    @Throws(RemoteException::class)
    override fun f(callback: MediaSession.c_2, sequence: Int) {
        callback.d(sequence, payload as Bundle?)
    }

    override fun c(controller: MediaSession.ControllerInfo?) {
        (payload as n_2).g.s.prepare()
    }

    override fun onComplete(file: File) {
        val handlers = payload as List<ModelManager.TaskHandler>
        // If Model.build returns null, no handler is touched. Otherwise a handler with useCase A
        // and versionId 2 gets the name A_2_rule.
        Model.build(file)?.let { model ->
            for (handler in handlers) {
                ModelManager.TaskHandler.a(handler.ruleUri, "${handler.useCase}_${handler.versionId}_rule", SwitchedCallback(3, handler, model))
            }
        }
    }
}
