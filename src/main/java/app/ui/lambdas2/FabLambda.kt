/*
 * Renders a 40 dp floating action button with a semi-transparent black background as
 * animated-visibility content. The visibility scope and the incoming int flags are ignored. Only
 * the Composer is passed on, and the button's inner content comes from a shared singleton lambda.
 */
package app.ui.lambdas2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.syrinia.gamelauncher.ui.chat.chatroom.`ComposableSingletons$ChannelScreenKt`

class FabLambda(val onClick: () -> Unit) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer,
        p3: Int
    ) {
        FloatingActionButton(
            onClick = onClick,
            modifier = Modifier.size(40.dp),
            interactionSource = null,
            shape = null,
            backgroundColor = Color.Black.copy(alpha = 0.8f),
            contentColor = Color(0L),
            elevation = null,
            content = `ComposableSingletons$ChannelScreenKt`.lambda_6,
            composer = p2,
            changed = 12607536,
            // Defaults mask: interactionSource, shape, contentColor and elevation use their defaults.
            changed1 = 108
        )
    }
}
