/*
 * Runs one of several unrelated callbacks, chosen by an integer type code, with owner and event
 * cast to whatever that branch expects. Each branch casts both values unchecked, so a caller must
 * pair the type code with matching objects or run() throws ClassCastException. Types 0 through 6
 * are matched explicitly, and every other value falls to the last branch.
 */
package app.media2

import android.util.Pair
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.exoplayer.MediaSourceList
import androidx.media3.exoplayer.source.MediaSource
import com.applovin.sdk.AppLovinAdDisplayListener
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.util.Util
import com.inmobi.ads.controllers.e_2
import com.inmobi.media.r5_2
import ui.FutureTaskBridge

class DispatchRunnable(
    val type: Int,
    val owner: Any?,
    val event: Any?,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val source = owner as NetworkTypeObserver
                val listener = event as NetworkTypeObserver.Listener
                // Reads the observer's network type when the runnable runs, not when it was
                // created.
                listener.onNetworkTypeChanged(source.networkType)
            }
            1 -> {
                val entry = owner as MediaSourceList.a_2
                val pair = event as Pair<*, *>
                // The pair carries the window index first and the optional media period id second.
                entry.`this$0`.h.onDrmKeysRestored(pair.first as Int, pair.second as MediaSource.MediaPeriodId?)
            }
            2 -> {
                val listener = owner as AppLovinAdDisplayListener
                com.applovin.impl.sdk.utils.m_2.B(listener, event as String)
            }
            3 -> {
                val userId = owner as Int?
                @Suppress("UNCHECKED_CAST")
                val processedEvents = event as List<Map<String, Any>>
                // handleError runs only when userId is not contained in a, and a null userId is
                // checked like any other value.
                if (userId !in AppEventsConversionsAPITransformerWebRequests.a) {
                    AppEventsConversionsAPITransformerWebRequests.handleError(userId, processedEvents, 5)
                }
            }
            4 -> {
                val runnable = owner as Runnable
                val holder = event as FutureTaskBridge.RunnableHolder
                try {
                    runnable.run()
                } catch (throwable: Exception) {
                    (holder as FutureTaskBridge.Completer).owner.setException(throwable)
                    throw throwable
                }
            }
            5 -> {
                val store = owner as LocalStore
                @Suppress("UNCHECKED_CAST")
                val fieldIndexes = event as List<FieldIndex>
                // Compares the current field indexes with the new list using the semantic
                // comparator, handing additions to addFieldIndex and removals to deleteFieldIndex.
                Util.diffCollections(
                    store.b.fieldIndexes,
                    fieldIndexes,
                    FieldIndex.SEMANTIC_COMPARATOR,
                    store.b::addFieldIndex,
                    store.b::deleteFieldIndex
                )
            }
            6 -> {
                val controller = owner as e_2
                val map = event as Map<*, *>
                e_2.t(controller, map)
            }
            else -> {
                val target = owner as r5_2
                val text = event as String
                r5_2.a(target, text)
            }
        }
    }
}
