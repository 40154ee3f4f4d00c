/*
 * Supplies a composable drag handle, padded 16dp from the top and tinted lightGray, as a function
 * object that callers reach through the shared companion instance.
 */
package com.syrinia.gamelauncher.ui.sharing

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dokar.sheets.DragHandle
import com.syrinia.core.compose.theme.lightGray

internal class DragHandleLambda : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DragHandle(
            modifier = Modifier.padding(top = 16.dp),
            color = lightGray
        )
    }

    companion object {
        /**
         * The class holds no state, so this one instance can serve every caller.
         */
        val instance = DragHandleLambda()
    }
}
