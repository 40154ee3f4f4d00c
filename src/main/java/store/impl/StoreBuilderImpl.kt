/*
 * Collects configuration for a store and turns it into a RealStore on build. The builder is
 * mutable and each setter returns the same instance, so calls chain. Because build reads the
 * current scope and memory policy each time, later setter calls affect only stores built
 * afterwards.
 */
package store.impl

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreDefaults
import com.dropbox.android.external.store4.impl.RealStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

internal class StoreBuilderImpl<Key : Any, Input : Any, Output : Any>(
    private val fetcher: Fetcher<Key, Input>,
    private val sourceOfTruth: SourceOfTruth<Key, Input, Output>?
) : StoreBuilder<Key, Output> {
    private var scope: CoroutineScope? = null
    private var memoryPolicy: MemoryPolicy<in Key, in Output>? = StoreDefaults.memoryPolicy

    /**
     * Without a prior scope call, the store runs in GlobalScope.
     */
    override fun build(): Store<Key, Output> = RealStore(
        scope = scope ?: GlobalScope,
        fetcher = fetcher,
        sourceOfTruth = sourceOfTruth,
        memoryPolicy = memoryPolicy
    )

    /**
     * Passing null here has the same effect as disableCache.
     */
    override fun cachePolicy(memoryPolicy: MemoryPolicy<in Key, in Output>?): StoreBuilder<Key, Output> =
        apply {
            this.memoryPolicy = memoryPolicy
        }

    override fun disableCache(): StoreBuilder<Key, Output> = apply {
        this.memoryPolicy = null
    }

    override fun scope(scope: CoroutineScope) = apply {
        this.scope = scope
    }
}
