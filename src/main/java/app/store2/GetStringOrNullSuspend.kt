/*
 * Passes the key unchanged to the wrapped store's getStringOrNull and returns its nullable result.
 */
package app.store2

public suspend fun KeyValueStore.GetStringOrNullSuspend(key: String): String? =
        this.store.getStringOrNull(key = key)
