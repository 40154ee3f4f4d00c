/*
 * Runs the wrapped callback on invoke; when caseId is 1 it first logs a highlight-edit click to
 * Analytics, and any other value just runs the callback.
 */
package app.ui.lambdas2

import com.syrinia.core.bus.Analytics

class ActionInvokerFunction0(
    private val stateParam : () -> Unit,
    private val caseId : Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseId){
            0 -> stateParam()
            1 -> {
                Analytics.logClickHighlightEdit()
                stateParam()
            }
            2 -> stateParam()
            3 -> stateParam()
            else -> stateParam()
        }
        }
}
