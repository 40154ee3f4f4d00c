/*
 * Writes an Int under the key by forwarding both arguments to the wrapped store's putInt.
 */
package app.store2

public suspend fun KeyValueStore.PutIntSuspend(key: String, value: Int) {
        this.store.putInt(key = key, value = value)
}
