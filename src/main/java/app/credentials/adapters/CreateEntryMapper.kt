/*
 * Lets a Kotlin lambda serve wherever a java.util.function.Function yielding CreateEntry is
 * expected.
 */
package app.credentials.adapters

import androidx.credentials.provider.CreateEntry

/** Mapper from N to CreateEntry */
class CreateEntryMapper<N>(private val function: (N) -> CreateEntry) : java.util.function.Function<N, CreateEntry> {
	override fun apply(n: N): CreateEntry =
		function(n)
}
