/*
 * Wraps a single target object and implements several callback interfaces with it, with each
 * method casting target to the type that callback needs. Only methods matching target's actual
 * type can run without a ClassCastException. The methods forward a clear request, map a list
 * through a function, report a repeat mode, relay an error, or build a document snapshot from a
 * finished task.
 */
package androidx.media3.effect

import android.os.RemoteException

import androidx.arch.core.util.Function
import androidx.media3.common.Player
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.IMediaSession
import androidx.media3.session.PlayerInfo
import androidx.media3.session.f_2

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.model.Document

class z_2(
    val target: Any?
) : k3_2.a_2,
    f_2.c_2,
    ListenerSet.Event<Player.Listener>, Function<Any?, Any?>,
    Continuation<Any?, Any?> {
    @Throws(RemoteException::class)
    public override fun a(
        iMediaSession: IMediaSession,
        i: Int
    ) {
        iMediaSession.clearMediaItems((target as f_2).c, i)
    }


    public override fun apply(`object`: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val function = target as Function<Any?, Any?>
        // Each element goes through target's function, producing a new list in the same order; an
        // empty list yields an empty list, and non-List input throws.
        return (`object` as List<*>).map { function.apply(it) }
    }

    override fun invoke(listener: Player.Listener) {
        listener.onRepeatModeChanged((target as PlayerInfo).h)
    }

    override fun onError(exception: VideoFrameProcessingException) {
        (target as VideoCompositor.Listener).onError(exception)
    }

    override fun then(task: Task<Any?>): Any? {
        val document = (task.result as Document?)
        // A null task result gives a snapshot with a null document, and the last flag is true only
        // when a document exists and has local mutations.
        return DocumentSnapshot(
            (target as DocumentReference).b,
            (target as DocumentReference).a, document,
            true,
            document != null && document.hasLocalMutations()
        )
    }
}
