/*
 * Draws an add button: a 64 dp rounded tile in deepGray holding a 16 dp plus icon tinted
 * heavyGray, centred in a box with 8 dp vertical padding, and calls onClick when the tile is
 * tapped.
 */
package app.launcher.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.modifiers.clipRounded
import com.syrinia.core.R
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.heavyGray

@Composable
fun AnimatedVisibilityScope.AddIconContent(onClick: () -> Unit) {
    Box(
        modifier = Modifier.padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Size and rounding come before background and clickable in the chain, so the fill and the
        // touch target cover just the 64 dp tile, not the padding.
        Box(
            modifier = clipRounded(16f, Modifier.size(64.dp))
                .background(deepGray)
                .clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_action_plus),
                contentDescription = null,
                tint = heavyGray,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}
