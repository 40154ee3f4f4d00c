/*
 * Ignores its argument and returns false; ALWAYS_FALSE is a shared instance of arity 1.
 */
package app.util.nullability

import kotlin.jvm.internal.Lambda

class FalseLambda(arity: Int) : Lambda<Boolean>(arity), (Any) -> Boolean {

    companion object {
        @JvmField
        val ALWAYS_FALSE = FalseLambda(1)
    }

    override fun invoke(receiver: Any): Boolean = false
}
