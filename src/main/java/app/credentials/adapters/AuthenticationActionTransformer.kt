/*
 * Adapts a (T) -> AuthenticationAction lambda to the java.util.function.Function interface.
 */
package app.credentials.adapters

import androidx.credentials.provider.AuthenticationAction

/** Mapper from T to AuthenticationAction */
class AuthenticationActionTransformer<T>(private val function: (T) -> AuthenticationAction) : java.util.function.Function<T, AuthenticationAction> {
	/**
	 * This is pure delegation: the lambda's result or exception passes straight through.
	 */
	override fun apply(t: T): AuthenticationAction = function(t)
}
