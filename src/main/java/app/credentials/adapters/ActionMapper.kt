package app.credentials.adapters

import androidx.credentials.provider.Action

/** Mapper from N to Action */
class ActionMapper<N>(private val function: (N) -> Action) : java.util.function.Function<N, Action> {
	/**
	 * Adapts the Kotlin lambda to java.util.function.Function, passing each value straight
	 * through.
	 */
	override fun apply(o: N): Action = function(o)
}
