/*
 * Passes the key to the wrapped store's hasKey and returns its Boolean result.
 */
package app.store2

public suspend fun KeyValueStore.HasKeySuspend(key: String): Boolean =
        this.store.hasKey(key = key)
