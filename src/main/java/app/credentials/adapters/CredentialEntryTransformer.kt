/*
 * Adapts a (N) -> CredentialEntry lambda to java.util.function.Function by plain delegation.
 */
package app.credentials.adapters

import androidx.credentials.provider.CredentialEntry

/** Mapper from N to credentialEntry */
class CredentialEntryTransformer<N>(private val function: (N) -> CredentialEntry) : java.util.function.Function<N, CredentialEntry> {
	override fun apply(t: N): CredentialEntry = function(t)
}
