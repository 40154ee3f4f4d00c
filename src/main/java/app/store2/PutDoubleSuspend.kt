/*
 * Writes a Double under the key by forwarding both arguments to the wrapped store's putDouble.
 */
package app.store2

public suspend fun KeyValueStore.PutDoubleSuspend(key: String, value: Double) {
        this.store.putDouble(key = key, value = value)
}
