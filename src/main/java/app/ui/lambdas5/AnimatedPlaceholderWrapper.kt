/*
 * Holds AnimatedPlaceholder's visibility flag and content so invoking the object inside a
 * composition renders that placeholder.
 */
package app.ui.lambdas5

import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.forum.community.AnimatedPlaceholder

class AnimatedPlaceholderWrapper(
    private val visible: Boolean,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        AnimatedPlaceholder(visible, content)
    }
}
