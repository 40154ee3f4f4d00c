package com.syrinia.gamelauncher.ui.invitation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.applovin.impl.adview.h0_2
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel

object InviterListSlot {

    @Composable
    operator fun invoke() {

        // Shows two fixed sample rows from InviterModel.fake, with no-op accept and delete
        // callbacks: fake(true) first, then fake(false). Before each row, h0_2.a is called with
        // 10f and the current composer.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            h0_2.a(10f, Modifier, currentComposer, 6)
            InviterItem(
                modifier = Modifier.padding(horizontal = 20.dp),
                inviter = InviterModel.fake(true),
                onAccept = {},
                onDelete = {},
            )
            h0_2.a(10f, Modifier, currentComposer, 6)

            InviterItem(
                modifier = Modifier.padding(horizontal = 20.dp),
                inviter = InviterModel.fake(false),
                onAccept = {},
                onDelete = {},
            )

        }

    }
}
