package app.credentials.adapters

/** Predicate for N values */
class CreateEntryPredicate<N>(private val function: (N) -> Boolean) : java.util.function.Predicate<N> {
	/**
	 * Adapts the Kotlin lambda to java.util.function.Predicate, passing each value straight
	 * through.
	 */
	override fun test(n: N): Boolean =
		function(n)
}
