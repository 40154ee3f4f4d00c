/*
 * Draws the user drawable at 36 dp in light grey as a decorative icon; FriendListEmptyStateLambda
 * uses it as its empty-state artwork.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R

internal object FriendListUserIconLambda {
    @Composable
    operator fun invoke() {
        // The painter is passed positionally as Icon's first parameter, and the lightGrey tint
        // matches the empty-state title colour.
        Icon(
            painterResource(id = R.drawable.ic_user),
            modifier = Modifier.size(36.dp),
            contentDescription = null,
            tint = lightGrey,
        )
    }
}
