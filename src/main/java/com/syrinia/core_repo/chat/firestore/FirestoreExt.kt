/*
 * Adapts Firestore queries and document references to coroutines: one-shot reads suspend on the
 * Task, while live listeners become callbackFlows whose registration is removed when collection
 * stops.
 */
package com.syrinia.core_repo.chat.firestore

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Query
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import app.actions.SnapshotEventListener

internal fun <T> Query.asFlow(
  dataType: Class<T>,
  filterAdded: Boolean
): Flow<List<T>> = callbackFlow {
  val listener = SnapshotEventListener(this, filterAdded, dataType)
  val registration = addSnapshotListener(listener)
  awaitClose(registration::remove)
}

internal suspend fun <T> Query.awaitGet(dataType: Class<T>): List<T> =
  get().await().toObjects(dataType)

internal fun <T> DocumentReference.snapshotFlow(dataType: Class<T>): Flow<T> = callbackFlow {
  val listener = this@snapshotFlow.addSnapshotListener { snapshot, exception ->
    if (exception != null) {
      // A listener error cancels the flow's producer scope with the error message, so the stream
      // ends instead of emitting.
      cancel("snapshot error: ${exception.message}")
      return@addSnapshotListener
    }
    // Missing or deleted documents emit nothing, so collectors only receive documents that exist.
    if (snapshot != null && snapshot.exists()) {
      @Suppress("UNCHECKED_CAST")
      trySend(snapshot.toObject(dataType) as T)
    }
  }
  awaitClose { listener.remove() }
}
