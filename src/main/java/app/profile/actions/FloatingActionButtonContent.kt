/*
 * Holds a click action and draws a 60 dp floating action button with a dark gray background, which
 * triggers that action and shows the profile button content.
 */
package app.profile.actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.gamelauncher.ui.user.profileFabContent

class FloatingActionButtonContent(onClick: () -> Unit) {

    val onClickAction = onClick

    /**
     * As an extension on AnimatedVisibilityScope, this can only be called from inside an animated
     * visibility content block.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        FloatingActionButton(
            onClick = onClickAction,
            modifier = Modifier.size(60.dp),
            backgroundColor = darkGray
        ) {
            profileFabContent()
        }
    }
}
