/*
 * Writes a Boolean under the key by forwarding both arguments to the wrapped store's putBoolean.
 */
package app.store2

public suspend fun KeyValueStore.PutBooleanSuspend(key: String, value: Boolean) {
        this.store.putBoolean(key = key, value = value)
}
