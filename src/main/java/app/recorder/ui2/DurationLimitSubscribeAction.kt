/*
 * Logs one of two analytics events, chosen by isUniversalPlan, then calls onGoSubscribe, so the
 * event is always recorded before the subscribe step.
 */
package app.recorder.ui2

import com.syrinia.core.bus.Analytics

class DurationLimitSubscribeAction(
    private val isUniversalPlan: Boolean,
    private val onGoSubscribe: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isUniversalPlan) {
            Analytics.logViewUniAiDurationLimitSubscribe()
        } else {
            Analytics.logViewEpicAiDurationLimitSubscribe()
        }
        onGoSubscribe()
    }
}
