/*
 * Runs a callback, chosen by mode, either after a permission result map shows every entry granted
 * or when a disposable effect leaves composition.
 */
package app.ui.lambdas9

import androidx.compose.runtime.DisposableEffectScope

class PermissionGrantHandler(
    val callback: () -> Unit,
    val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg1: Any?): Any? {
        return when (mode) {
            0 -> {
                val callbackGranted = arg1 as Map<*, *>
                val requiredPerms = callbackGranted.keys
                // Each value must be a Boolean or the cast throws. An empty map also triggers the
                // callback.
                val allGranted = callbackGranted.values.all { granted -> granted as Boolean }
                if (requiredPerms.isEmpty() || allGranted) {
                    callback()
                }
                Unit
            }

            else -> (arg1 as DisposableEffectScope).onDispose { callback() }
        }
    }
}
