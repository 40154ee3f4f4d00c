package app.compose3

// kind 0 runs the callback, 1 looks up the player's bottom layout, anything else hides the dialog
class ActionLambda(val payload: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (payload as () -> Unit).invoke()
            Unit
        }
        // Returns null when the player has no view with that id.
        1 -> (payload as com.syrinia.gamelauncher.ui.player.CustomGSYVideoPlayer).findViewById<android.view.View>(com.syrinia.gamelauncher.R.id.layout_bottom)
        else -> (payload as androidx.compose.runtime.MutableState<Boolean>).let { it.value = false }
    }
}
