/*
 * Adapts a UiStateMapper into an RxJava Function that produces UserData for map-style operators.
 */
package app.callbacks2

import com.syrinia.core.bus.AnalyticsBus
import io.reactivex.functions.Function

internal class UserDataMapper(private val function: UiStateMapper) :
    Function<Any, AnalyticsBus.Data.UserData> {
    /**
     * Only a kind 0 mapper returns UserData, so with any other kind this cast or the mapper's own
     * cast throws.
     */
    override fun apply(p1: Any): AnalyticsBus.Data.UserData = function(p1) as AnalyticsBus.Data.UserData
}
