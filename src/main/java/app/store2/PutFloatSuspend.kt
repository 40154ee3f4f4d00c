/*
 * Writes a Float under the key by forwarding both arguments to the wrapped store's putFloat.
 */
package app.store2

public suspend fun KeyValueStore.PutFloatSuspend(key: String, value: Float) {
        this.store.putFloat(key = key, value = value)
}
