package app.credentials.adapters

import androidx.credentials.provider.CreateEntry
import android.service.credentials.BeginGetCredentialOption

/**
 * Maps with [function]; the result must be a CreateEntry when [kind] is 0 and a
 * BeginGetCredentialOption otherwise.
 */
class SwitchingMapper<T>(private val kind: Int, private val function: (T) -> Any) : java.util.function.Function<T, Any> {
	override fun apply(t: T): Any =
		when (kind) {
			// A result of the wrong type throws ClassCastException; every nonzero kind takes the
			// else branch.
			0 -> function(t) as CreateEntry
			else -> function(t) as BeginGetCredentialOption
		}
}
