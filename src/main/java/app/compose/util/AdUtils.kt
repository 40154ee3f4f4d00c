/*
 * Top-level helpers that store a packed color in a map, null-check arguments, and log a listener
 * through a builder.
 */
package app.compose.util

import android.graphics.Color
import com.applovin.impl.sdk.x_2
import com.applovin.mediation.MaxAdListener
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import kotlinx.collections.immutable.ImmutableList

fun putRgbColor(r: Int, g: Int, b: Int, map: HashMap<String, Int>, key: String) {
    // Color.rgb sets alpha to 255, so 255, 0, 0 stores 0xFFFF0000 and replaces any earlier value
    // under key.
    map[key] = Color.rgb(r, g, b)
}

fun checkImmutableArgs(
    arg_size: Int?,
    list: ImmutableList<*>?,
    listName: String,
    function: ((Any?) -> Any?)?,
    functionName: String,
) {
    // Unboxes the size and checks the list and function for null under the given names.
    arg_size!!.toInt()
    Intrinsics.checkNotNullParameter(list, listName)
    Intrinsics.checkNotNullParameter(function, functionName)
}

fun logAdListener(sb: StringBuilder, listener: MaxAdListener, logger: x_2, tag: String) {
    // Appends to sb in place, so the logged text is whatever sb already held followed by the
    // listener's toString.
    sb.append(listener).let {
        logger.f(tag, it.toString())
    }
}
