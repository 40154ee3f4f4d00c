package app.credentials.adapters

/** Predicate for T values */
class AuthenticationPredicate<T>(private val function: (T) -> Boolean) : java.util.function.Predicate<T> {
	/**
	 * Adapts the Kotlin lambda to java.util.function.Predicate, passing each value straight
	 * through.
	 */
	override fun test(t: T): Boolean = function(t)
}
