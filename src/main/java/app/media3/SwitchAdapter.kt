/*
 * One class serves several unrelated callbacks, each casting the untyped instance to the type that
 * callback needs, so instance and which must match the interface the object is handed to. which
 * picks the branch in apply (3 maps a list, any other value groups cursor rows) and in invoke (1
 * sends volume, any other value sends device info); the other callbacks ignore it.
 */
package app.media3

import android.database.Cursor
import androidx.arch.core.util.Function
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.session.PlayerInfo
import androidx.media3.session.g
import androidx.paging.PageKeyedDataSource
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import io.reactivex.functions.Predicate
import java.io.File
import java.util.concurrent.TimeUnit
import collections.CollectionUtils
import kotlin.jvm.functions.Function1

class SwitchAdapter(private val instance: Any, private val which: Int) : Function<Any, Any>, ListenerSet.Event<Player.Listener>, SQLiteEventStore.a_2, Predicate<Any>, SuccessContinuation<ConfigContainer, ConfigFetchHandler.FetchResponse>, BinarySearchSeeker.SeekTimestampConverter {

    override fun apply(obj: Any?): Any? {
        return when (which) {
            3 -> {
                val f = instance as Function1<Any?, Any?>
                val l = obj as List<Any?>
                var e = PageKeyedDataSource.e
                val children = l as Iterable<Any?>
                // The capacity only presizes the backing array; the result holds one mapped entry
                // per input item, in input order.
                val newList = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(children, 10))
                for (item in children) {
                    newList.add(f(item))
                }
                newList
            }

            else -> {
                // The caller owns this map; rows are added into it in place and the branch returns
                // null.
                val store = instance as MutableMap<Long, MutableSet<SQLiteEventStore.b_2>>
                val cursor = obj as Cursor
                val cursorInt = SQLiteEventStore.f
                while (cursor.moveToNext()) {
                    val key = cursor.getLong(0)
                    var values = store[key]
                    // A set is created the first time a key appears, so all rows sharing the same
                    // column 0 value collect into one set.
                    if (values == null) {
                        values = HashSet()
                        store[key] = values
                    }
                    val event = SQLiteEventStore.b_2(cursor.getString(1), cursor.getString(2))
                    values.add(event)
                }
                null
            }
        }
    }

    override fun test(obj: Any?): Boolean {
        val client = instance as CampaignCacheClient
        val campaigns = obj as FetchEligibleCampaignsResponse
        val preferences = client.b
        val timestamp = campaigns.expirationEpochTimestampMillis
        val now = client.c.now()
        val cache = File(preferences.applicationContext.filesDir, "fiam_eligible_campaigns_cache_file")
        // A nonzero expiration decides alone: the response is fresh while now is before it. With a
        // zero expiration the cache file's age decides, e.g. a file modified at 1,000 ms stays
        // fresh until now reaches 1,000 + 86,400,000 ms; with no file at all the response counts
        // as fresh.
        return if (timestamp != 0L) now < timestamp else {
            if (!cache.exists()) {
                true
            } else {
                val startTime: Long = cache.lastModified()
                val diff: Long = TimeUnit.DAYS.toMillis(1L)
                now < startTime + diff
            }
        }
    }

    override fun then(obj: ConfigContainer?): Task<ConfigFetchHandler.FetchResponse> {
        var e = ConfigFetchHandler.j

        // The fetched config is ignored; the task completes at once with the response held in
        // instance.
        return Tasks.forResult(instance as ConfigFetchHandler.FetchResponse)
    }

    override fun invoke(listener: Player.Listener) {
        if (which == 1) {
            val playerInfo = instance as PlayerInfo
            listener.onDeviceVolumeChanged(playerInfo.r, playerInfo.s)
        } else {
            val holder = instance as g.d_2
            listener.onDeviceInfoChanged(holder.a.q)
        }
    }

    /**
     * Maps a time in microseconds to a FLAC sample number, which the binary search seeker uses as
     * its target.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (instance as FlacStreamMetadata).getSampleNumber(timeUs)
    }
}
