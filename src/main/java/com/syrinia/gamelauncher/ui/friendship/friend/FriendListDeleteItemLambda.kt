/*
 * Draws the content of a delete-friend action: a trash icon tinted pink followed by the localized
 * delete label in white. Like the chat button content, it is an operator invoke extension on
 * RowScope inside an object, so it is called as FriendListDeleteItemLambda() from RowScope
 * content.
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
import com.syrinia.core.compose.theme.pink
import com.syrinia.gamelauncher.R

internal object FriendListDeleteItemLambda {
    @Composable
    operator fun RowScope.invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is 16 dp and tinted with the theme's pink, unlike the chat icon, which is
            // 14 dp and untinted.
            Icon(
                painter = painterResource(id = R.drawable.ic_trash),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = pink,
            )
            Spacer(modifier = Modifier.width(6.dp))
            // No style is passed, so the label falls back to the ambient LocalTextStyle rather
            // than a theme typography entry.
            Text(
                text = stringResource(R.string.string_delete_friend),
                color = Color.White
            )
        }
    }
}
