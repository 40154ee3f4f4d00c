/*
 * Stands for a call target given by a callable descriptor, and derives its Scheme from that
 * descriptor in the checker context.
 */
package app.compose.checker

import androidx.compose.compiler.plugins.kotlin.inference.Scheme
import androidx.compose.compiler.plugins.kotlin.k1.toScheme

import org.jetbrains.kotlin.descriptors.CallableDescriptor
import org.jetbrains.kotlin.resolve.calls.checkers.CallCheckerContext

class CallableDescriptorTarget(val descriptor: CallableDescriptor) : CallTarget() {
    override fun matches(descriptor: CallableDescriptor) = this.descriptor == descriptor

    override fun scheme(context: CallCheckerContext): Scheme = descriptor.toScheme(context)

    /**
     * Equality and hash use the original descriptor, while matches compares the descriptor itself,
     * so equal targets can differ in what they match.
     */
    override fun equals(other: Any?) = other is CallableDescriptorTarget &&
            other.descriptor.original == descriptor.original

    override fun hashCode() = descriptor.original.hashCode() * 31
}
