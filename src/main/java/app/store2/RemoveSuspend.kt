/*
 * Deletes the key by forwarding it to the wrapped store's remove; returns nothing.
 */
package app.store2

public suspend fun KeyValueStore.RemoveSuspend(key: String) {
        this.store.remove(key = key)
}
