package app.focus

import androidx.compose.ui.focus.FocusTargetNode

// fetchFocusProperties is internal to the Compose UI module.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class FocusPropertiesLambda(
    val node: FocusTargetNode
) : () -> Unit {
    /**
     * Each call fetches the node's focus properties again; nothing is cached here.
     */
    override fun invoke() {
        node.fetchFocusProperties()
    }
}
