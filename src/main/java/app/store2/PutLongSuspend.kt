/*
 * Writes a Long under the key by forwarding both arguments to the wrapped store's putLong.
 */
package app.store2

public suspend fun KeyValueStore.PutLongSuspend(key: String, value: Long) {
        this.store.putLong(key = key, value = value)
}
