package app.launcher.callbacks

import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class NoOpStringActionLambda(
    private val variant: Int,
) : Function2<Any?, Any?, Unit> {
    // Each variant expects its own pair of argument types and otherwise ignores them.
    override fun invoke(p1: Any?, p2: Any?) {
        // A wrong argument type, or null where a non-null type is cast, fails at runtime; only
        // variant 1 accepts a null first argument.
        when (variant) {
            0 -> {
                p1 as String
                p2 as String
            }
            1 -> {
                p1 as String?
                p2 as Int
            }
            else -> {
                p1 as GameResumeUiModel
                p2 as String
            }
        }
    }
}
