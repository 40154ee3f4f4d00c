/*
 * Stands for a call target given by a Kotlin type alone, with its Scheme computed by e(type). It
 * never matches any callable descriptor.
 */
package app.compose.checker

import androidx.compose.compiler.plugins.kotlin.inference.Scheme
import androidx.compose.compiler.plugins.kotlin.k1.e

import org.jetbrains.kotlin.descriptors.CallableDescriptor
import org.jetbrains.kotlin.resolve.calls.checkers.CallCheckerContext
import org.jetbrains.kotlin.types.KotlinType

class KotlinTypeTarget(val type: KotlinType) : CallTarget() {
    override fun matches(descriptor: CallableDescriptor) = false

    override fun scheme(context: CallCheckerContext): Scheme = e(type)

    /**
     * Equality and hash follow the type alone.
     */
    override fun equals(other: Any?) = other is KotlinTypeTarget && other.type == type

    override fun hashCode() = type.hashCode() * 31
}
