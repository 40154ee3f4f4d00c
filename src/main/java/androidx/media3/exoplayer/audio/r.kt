package androidx.media3.exoplayer.audio

import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import com.facebook.CallbackManager
import com.facebook.login.widget.LoginButton
import kotlin.jvm.internal.Intrinsics

/** Frame predicate and login result callback, plus small shared helpers. */
class r : com.applovin.exoplayer2.g.e.g.a_2, ActivityResultCallback<Any?> {
    /**
     * Delegates to the static check with the arguments in the same order.
     */
    override fun evaluate(direction: Int, velocity: Int, action: Int, x: Int, y: Int): Boolean = com.applovin.exoplayer2.g.e.g.d(direction, velocity, action, x, y)

    override fun onActivityResult(result: Any?) {
        val activityResultParametersListener = result as CallbackManager.ActivityResultParameters
        LoginButton.Companion
    }

    companion object {
        /** Returns (value * multiplier + addend) * scale. */
        @JvmStatic
        fun scaledSum(value: Float, multiplier: Float, addend: Float, scale: Float): Float {
            // Example: value 2, multiplier 3, addend 1, scale 0.5 gives (6 + 1) * 0.5 = 3.5.
            return (value * multiplier + addend) * scale
        }

        /** Checks that [value] is not null, naming it [expression], and returns a new builder. */
        @JvmStatic
        fun checkedBuilder(value: String?, expression: String): StringBuilder {
            // Throws NullPointerException naming expression when value is null, so a builder is
            // returned only for non-null values.
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return StringBuilder()
        }

        /** Throws the null-check failure for [message]; the returned exception is never reached. */
        @JvmStatic
        fun nullCheckFailure(message: String): KotlinNothingValueException {
            // This call always throws, so the return statement only satisfies the declared type.
            throwIllegalStateExceptionForNullCheck(message)
            return KotlinNothingValueException()
        }

        /**
         * Appends first, separator, second, suffix in that order; for example 3, "x", 4, ")"
         * appends "3x4)".
         */
        @JvmStatic
        fun appendPair(builder: StringBuilder, first: Int, separator: String, second: Int, suffix: String) {
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }
    }
}
