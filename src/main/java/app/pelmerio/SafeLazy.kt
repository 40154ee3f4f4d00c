/*
 * Computes a value once, on first access, using double-checked locking on a volatile field, and
 * then caches it. The lock is a caller-supplied object or the instance itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pelmerio

import java.io.Serializable
import kotlin.InitializedLazyImpl
import kotlin.UNINITIALIZED_VALUE

/**
 * A [Lazy] whose value is computed on first access while holding [lock];
 * the initializer is released once the value is stored.
 */
internal class SafeLazy<T>(lock: Any?, initializer: () -> T): Lazy<T>, Serializable {
    var initializer: (() -> T)? = initializer
    @Volatile var cachedValue: Any? = UNINITIALIZED_VALUE
    val lock: Any = lock ?: this

    /**
     * Serialization writes an already-initialized lazy, so reading value here forces the
     * computation.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)

    override val value: T
        get() {
            // This fast path reads the volatile field without locking once a value is stored.
            val _v1 = cachedValue
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // The field is checked again under the lock because another thread may have stored
                // a value while this one waited.
                val _v2 = cachedValue
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    cachedValue = typedValue
                    // The initializer is dropped so that it and anything it captures can be
                    // collected.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = cachedValue !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
