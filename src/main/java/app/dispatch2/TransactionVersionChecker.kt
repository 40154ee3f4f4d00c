/*
 * Wraps one target object for four interfaces: a player listener event, a session callback that
 * seeks to the previous item, a function adapter, and a Task continuation. Only the continuation
 * has real logic. It records, in transaction.b, the version of each document read inside a
 * Firestore transaction, keyed by document key. It rejects a later read of the same key that sees
 * a different version.
 */
package app.dispatch2

import androidx.arch.core.util.Function
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.MediaSession
import androidx.media3.session.PlayerInfo
import androidx.media3.session.n_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.SnapshotVersion
import com.google.firebase.firestore.util.Assert

class TransactionVersionChecker(val target: Any?) : ListenerSet.Event<Player.Listener>, n_2.g, Function<Any?, Any?>, Continuation<Any?, Any?> {

    override fun invoke(listener: Player.Listener) {
        listener.onPlaybackSuppressionReasonChanged((target as PlayerInfo).x)
    }

    override fun c(mediaController: MediaSession.ControllerInfo) {
        (target as n_2).g.s.seekToPreviousMediaItem()
    }

    override fun then(task: Task<Any?>): Any? {
        val transaction = (target as Transaction)
        if (task.isSuccessful) {
            for (doc in (task.result as List<MutableDocument>)) {
                // Found documents use their own version and missing documents use
                // SnapshotVersion.NONE. Any other document type fails an assertion.
                val readVersion = if (doc.isFoundDocument) doc.version else if(doc.isNoDocument) SnapshotVersion.NONE else throw Assert.fail("Unexpected document type in transaction: $doc")
                // The first read of a key records its version. Later reads are compared with
                // doc.version, and a mismatch throws with the ABORTED code.
                if (transaction.b.containsKey(doc.key)) {
                    if (transaction.b[doc.key] != doc.version) {
                        throw FirebaseFirestoreException("Document version changed between two reads.", FirebaseFirestoreException.Code.ABORTED)
                    }
                } else {
                    transaction.b.put(doc.key, readVersion)
                }
            }
        }
        // The task is returned as it is. A failed task therefore passes through without touching
        // the map, and its failure stays visible to the next step.
        return task
    }

    override fun apply(input: Any?): Any? {
        return (target as Function1<Any?, Any?>).invoke(input)
    }
}
