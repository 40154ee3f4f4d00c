/*
 * RxJava Function whose behaviour depends on index. Index 0 applies the held value, as a Kotlin
 * function, to the input. Any other index requires a Boolean input and returns the held
 * ThickContent unchanged.
 */
package app.ui

import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import io.reactivex.functions.Function

class MappingFunction(private val type: Any, private val index: Int) : Function<Any, Any?> {
    override fun apply(p0: Any): Any? {
        return when (index) {
            0 -> {
                type as Function1<Any?, Any?>
                type.invoke(p0)
            }
            else -> {
                type as CampaignProto.ThickContent
                val enableLearnMore = p0 as Boolean
                type
            }
        }
    }
}
