/*
 * Returns the wrapped store's keys, callable only from coroutines or other suspend functions.
 */
package app.store2

public suspend fun KeyValueStore.GetKeysSuspend() =
        this.store.keys
