/*
 * Writes a String under the key by forwarding both arguments to the wrapped store's putString.
 */
package app.store2

public suspend fun KeyValueStore.PutStringSuspend(key: String, value: String) {
        this.store.putString(key = key, value = value)
}
