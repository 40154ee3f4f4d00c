/*
 * Draws the content of a friend list chat action: a small chat icon followed by the localized chat
 * label in white body3 text. The composable is an operator invoke extension on RowScope inside an
 * object, so any RowScope content block, such as a Material button's content slot, can call
 * FriendListChatButtonLambda() directly.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

internal object FriendListChatButtonLambda {
    @Composable
    operator fun RowScope.invoke() {
        // The inner Row groups icon and label into one child of the surrounding row, packed at the
        // start and vertically centred on each other.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Color.Unspecified keeps the drawable's own colours untinted; the null content
            // description marks the icon as decorative, since the label beside it carries the
            // meaning.
            Icon(
                painter = painterResource(id = R.drawable.ic_social_chat),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = Color.Unspecified,
            )
            // Fixed 6 dp gap between the 14 dp icon and the label.
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.chat),
                color = Color.White,
                style = OXOTheme.typography.body3,
            )
        }
    }
}
