/*
 * Renders a full-screen placeholder for a blocked user: a centered icon, a message and a tappable
 * unblock label that invokes the unblock callback. The top bar appears only when onBackClick is
 * supplied, and the body is padded by the Scaffold's insets so it sits below that bar. The preview
 * renders it inside the themed background with an empty unblock action.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.secondaryBlue
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.gamelauncher.R

@Composable
fun UserBlockedPlaceholder(
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    unblock: () -> Unit
) {
    Scaffold(
        modifier = modifier,
        containerColor = MaterialTheme.colors.background,
        topBar = {
            onBackClick?.let {
                // Inside let the callback is known to be non-null; when it is null the topBar slot
                // emits nothing, so no app bar is drawn.
                CommonAppBar(onNavigationClick = onBackClick)
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative, and Color.Unspecified keeps
            // the drawable's own colors instead of tinting it.
            Icon(
                painter = painterResource(id = R.drawable.ic_block_user),
                contentDescription = null,
                modifier = Modifier.size(50.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.user_blocked),
                color = lightGrey,
                style = OXOTheme.typography.p2
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Indication is null so tapping shows no ripple; the interaction source is remembered
            // so one instance survives recompositions.
            Text(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { unblock() },
                text = stringResource(id = R.string.unblock),
                color = secondaryBlue,
                style = OXOTheme.typography.cta
            )
        }
    }
}

@Preview
@Composable
fun UserBlockedPlaceholderPreview() {
    OXOThemeWithBackground {
        // The trailing lambda binds to unblock, the last parameter, leaving onBackClick null so
        // the preview has no app bar.
        UserBlockedPlaceholder {}
    }
}
