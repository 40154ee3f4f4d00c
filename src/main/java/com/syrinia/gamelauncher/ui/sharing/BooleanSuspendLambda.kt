/*
 * Suspending function object that ignores its Boolean argument and always returns null.
 */
package com.syrinia.gamelauncher.ui.sharing

class BooleanSuspendLambda : suspend (Boolean) -> Any? {
    override suspend fun invoke(value: Boolean): Any? {
        return null
    }
}
