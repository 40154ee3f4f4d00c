/*
 * Draws SharingActionBottomSheet from a composable function object whose arguments are all fixed,
 * so each invocation produces the same sheet. The companion exposes one shared instance.
 */
package com.syrinia.gamelauncher.ui.sharing

import androidx.compose.runtime.Composable
import app.compose.wrappers.EventHandlerUpdateScope
import app.ui.lambdas3.NoBackPressedDispatcherProvider
import app.ui.lambdas4.ChannelListActionTwo
import app.ui.lambdas4.MediaQueryProjectionProvider
import app.ui.lambdas4.SearchStateSaver
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType

internal class SharingSheetLambda : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each call of invoke constructs new handler objects from the numeric arguments shown, and
        // a new MediaType.Video; what those numbers select is defined inside those classes.
        SharingActionBottomSheet(
            filePath = "",
            mediaType = MediaType.Video(),
            onEdit = MediaQueryProjectionProvider(7),
            onShift = BooleanSuspendLambda(2, null),
            onRename = ChannelListActionTwo(9),
            onLongPressDelete = SearchStateSaver(9),
            typographyAction = EventHandlerUpdateScope(7),
            tapCountChannel = NoBackPressedDispatcherProvider(7)
        )
    }

    companion object {
        /**
         * The class has no state, so a single instance can be shared.
         */
        val instance = SharingSheetLambda()
    }
}
