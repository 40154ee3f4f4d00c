package app.ui.lambdas4

import com.syrinia.core.bus.Analytics

class ClickActionLambda2(
    private val onClick: () -> Unit, private val action: Int,
) : () -> Unit {
    // Kind 0 is the follow button, which also logs the click; every other kind only forwards it.
    override fun invoke() = when (action) {
        0 -> {
            // The click is logged before onClick runs, so it is recorded even if onClick throws.
            Analytics.logClickUnFollow()
            onClick()
        }

        else -> onClick()
    }
}
