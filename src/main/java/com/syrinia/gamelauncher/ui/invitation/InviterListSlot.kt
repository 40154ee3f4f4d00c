/*
 * Lays out two sample InviterItem rows in a column aligned to top and start, for display without
 * live data or real callbacks.
 */
package com.syrinia.gamelauncher.ui.invitation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel

object InviterListSlot {

    @Composable
    operator fun invoke() {

        // Shows two fixed sample rows from InviterModel.fake, with no-op accept and delete
        // callbacks: fake(true) first, then fake(false). Before each row sits a 10 dp spacer.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(Modifier.height(10.dp))
            // Horizontal padding goes on each row's own modifier, so each row is inset 20 dp on
            // both sides while the column itself has no padding.
            InviterItem(
                modifier = Modifier.padding(horizontal = 20.dp),
                inviter = InviterModel.fake(true),
                onAccept = {},
                onDelete = {},
            )
            Spacer(Modifier.height(10.dp))

            // Identical to the first row apart from the fake flag, so the pair shows both variants
            // that fake can produce.
            InviterItem(
                modifier = Modifier.padding(horizontal = 20.dp),
                inviter = InviterModel.fake(false),
                onAccept = {},
                onDelete = {},
            )

        }

    }
}
