/*
 * Draws the letter drawable as a 36 dp icon tinted light grey, used as the artwork of the
 * no-inviter empty state.
 */
package com.syrinia.gamelauncher.ui.invitation

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R

object InboxIconSlot {
    @Composable
    operator fun invoke() {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            modifier = Modifier.size(36.dp),
            painter = painterResource(id = R.drawable.ic_letter),
            tint = lightGrey,
            contentDescription = null
        )
    }
}
