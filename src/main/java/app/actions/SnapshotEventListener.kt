/*
 * Forwards Firestore query snapshot events into a coroutine producer as lists of objects of the
 * given class. An error cancels the producer with the error message instead, and an event with
 * neither snapshot nor error is ignored.
 */
package app.actions

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class SnapshotEventListener<T>(
    val producer: ProducerScope<List<T>>,
    val addedOnly: Boolean,
    val type: Class<T>
) : EventListener<QuerySnapshot> {

    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        when {
            error != null -> {
                producer.cancel(
                    "snapshot error: ${error.message}"
                )
            }
            snapshot != null -> {
                // With addedOnly, only documents added since the previous snapshot are converted,
                // so an event holding only edits or removals still sends an empty list.
                if (addedOnly) {
                    snapshot.documentChanges.filter { it.type == DocumentChange.Type.ADDED }
                        .map { it.document.toObject(type) }
                } else {
                    snapshot.toObjects(type)
                }.let {
                    // trySend does not suspend, so a list the channel cannot accept is dropped.
                    producer.trySend(it)
                }
            }
        }
    }
}
