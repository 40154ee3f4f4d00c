/*
 * Collects unrelated callback interfaces from several libraries in one class that declares no
 * fields, so its methods share nothing and can be called in any order. Most overrides delegate
 * straight to a static helper, or return a fixed or mapped value. The task continuation sorts
 * failures into one exception type, the text inclusion test checks a rectangle's center, and the
 * retry function logs each error. The companion adds hash-combining and string-joining helpers.
 */
package app.callbacks

import android.net.Uri
import android.os.Bundle

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.media3.transformer.DefaultDecoderFactory

import com.applovin.exoplayer2.e.b0_2
import com.applovin.exoplayer2.e.g.e_2
import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.l_2
import com.applovin.exoplayer2.g_2
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.util.Util
import com.google.firebase.remoteconfig.internal.ConfigContainer

import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import io.reactivex.functions.BiFunction

import kotlin.Pair

import timber.log.Timber

/**
 * Handler call back methods
 */
class MultiCallbackHandler: Interpolator,
    TextInclusionStrategy,
    DefaultDecoderFactory.Listener,
    FeatureManager.Callback,
    g_2.a_2,
    l_2,
    Continuation<Void, Void>,
    SuccessContinuation<ConfigContainer?, Void?>,
    BiFunction<Throwable, Int, Pair<Throwable, Int>> {

    /**
     * Restoring from the Bundle is handed to a static factory, since this handler has no fields to
     * rebuild.
     */
    override fun fromBundle(bundle: Bundle): g_2 {
        return com.applovin.exoplayer2.j.c_2.e_2.a(bundle)
    }

    /**
     * Passes itself along with the arguments, so the helper can call back into this handler's
     * other overrides.
     */
    override fun a(uri: Uri?, map: MutableMap<String, List<String>>?): Array<h_2> {
        return b0_2.a(this, uri, map)
    }

    override fun createExtractors_2(): Array<h_2> {
        return e_2.a()
    }

    /**
     * The easing works in Double, so x is widened first and the result narrowed back to Float.
     */
    override fun getInterpolation(x: Float): Float {
        return Easing.getInterpolator("linear").get(x.toDouble()).toFloat()
    }

    /**
     * Only a true result sets the global bypassAppSwitch flag; a false result leaves it unchanged.
     */
    override fun onCompleted(result: Boolean) {
        if (result) {
            FacebookSdk.bypassAppSwitch = true
        } else {
            FacebookSdk
        }
    }

    override fun onCodecInitialized(decoderName: String?, decoderClassNames: MutableList<String>?) {
    }

    /**
     * Compose's Rect.contains excludes the right and bottom edges, so line (0,0,10,10), whose
     * center is (5,5), is inside child (5,5,10,10) but not inside child (0,0,5,5).
     */
    override fun isIncluded(line: Rect, child: Rect): Boolean {
        return child.contains(line.center)
    }

    // Passes a successful result through and turns any failure into a FirebaseFirestoreException.
    override fun then(task: Task<Void>): Void? {
        if (task.isSuccessful) {
            return task.result
        }
        var exception: Exception? = task.exception
        // Both the checked and the unchecked gRPC exceptions carry a Status, which is mapped so
        // that callers deal with one exception family.
        if (exception is StatusException) {
            exception = Util.exceptionFromStatus(exception.status)
        } else if (exception is StatusRuntimeException) {
            exception = Util.exceptionFromStatus(exception.status)
        }
        // An exception that already is a FirebaseFirestoreException, whether converted or
        // original, is rethrown as it is rather than wrapped again.
        if (exception is FirebaseFirestoreException) {
            throw exception
        }
        // Any other failure is wrapped with code UNKNOWN and keeps the original as its cause; if
        // the failed task has no exception, the !! throws NullPointerException instead.
        throw FirebaseFirestoreException(exception!!.message, FirebaseFirestoreException.Code.UNKNOWN, exception)
    }

    /**
     * The config is ignored; the task returned is already complete with a null result.
     */
    override fun then(config: ConfigContainer?): Task<Void?>? {
        return Tasks.forResult(null)
    }

    /**
     * The error and count come back unchanged; the only side effect is the log line.
     */
    override fun apply(error: Throwable, u: Int): Pair<Throwable, Int> {
        Timber.e("Retry with error = ${error.message}")
        return Pair(error, u)
    }

    companion object {
        // (hash of the color + offset) * multiplier
        @JvmStatic
        fun colorHashStep(color: Color, offset: Int, multiplier: Int): Int {
            // Int arithmetic wraps on overflow, so a large hash can give a negative step; for
            // example, hash 10, offset 1 and multiplier 31 give 341.
            return (color.hashCode() + offset) * multiplier
        }

        // (hash of the list + offset) * multiplier
        @JvmStatic
        fun listHashStep(list: List<*>, offset: Int, multiplier: Int): Int {
            // The list's hashCode depends on its elements, so equal lists give the same step.
            return (list.hashCode() + offset) * multiplier
        }

        @JvmStatic
        fun concat(first: String, second: String?): String {
            // A null second is appended as the text "null", so concat("a", null) returns "anull".
            return StringBuilder(first).append(second).toString()
        }
    }
}
