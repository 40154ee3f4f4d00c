/*
 * Runs one of two jobs that each hand a result to a waiting thread. Mode 0 gets a value from
 * holder.n.N for a controller and optional library params, stores it in an AtomicReference, then
 * opens a ConditionVariable. The store comes first so that a thread released by open() sees the
 * value. Any other mode downloads JSON from a URL, saves one named string field into a Ref holder,
 * and signals a Condition under its lock whether or not the download succeeded.
 */
package app.dispatch2

import android.util.Log
import androidx.media3.common.util.ConditionVariable
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.i_2
import com.facebook.internal.security.OidcSecurityUtil
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.io.readText
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class OidcKeyFetcher(val first: Any?, val second: Serializable?, val third: Any?, val fourth: Any?, val fifth: Any?, val mode: Int) : Runnable {
    override fun run() {
        when(mode){
            0->{
                val holder = first as i_2
                val reference = second as AtomicReference<Any?>
                val controller = third as MediaSession.ControllerInfo
                val params = fourth as MediaLibraryService.LibraryParams?
                val condition = fifth as ConditionVariable
                reference.set(holder.n.N(controller, params))
                condition.open()
            }
            else->{
                val url = first as URL
                val encodedKey = second as  Ref.ObjectRef<String?>
                val encodedKeyHeader = third as String
                val lock = fourth as ReentrantLock
                val condition = fifth as Condition?
                val conn = url.openConnection() as HttpURLConnection
                try {
                    // read the key into a string
                    val result = conn.inputStream.bufferedReader().readText()
                    conn.inputStream.close()

                    // extract the key from the json and save it
                    encodedKey.element = JSONObject(result).optString(encodedKeyHeader)
                } catch (e: Exception) {
                    // Errors are only logged at debug level, and the holder keeps its previous
                    // value, which may be null.
                    Log.d(
                        OidcSecurityUtil.javaClass.name,
                        e.message ?: "Error getting public key"
                    )
                } finally {
                    conn.disconnect()

                    // awake other threads blocked while we were getting the key
                    lock.withLock {
                        condition!!.signal()
                    }
                }
            }
        }
    }

}
