/*
 * Bundles three no-argument callbacks under one mode, each reading three untyped captures. The
 * secondary constructor fixes mode 1 and stores adLoaded in captured1 and adPosition in captured2,
 * the slots invoke reads them from. Direct use of the primary constructor must follow the same
 * slot order for its mode, or the casts fail at call time.
 */
package app.compose2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsNavigator
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//   mode 0: publish reel click
//   mode 1: item count of the video list, one more when an ad is placed and loaded
//   mode 2: delete item and collapse the sheet
class PublishOrListSizeLambda(
    val mode: Int,
    val captured0: Any,
    val captured1: Any,
    val captured2: Any,
) : Function0<Any?> {

    // mode 1
    constructor(
        videos: ImmutableList<*>,
        adPosition: MutableIntState,
        adLoaded: State<Boolean>,
    ) : this(1, videos, adLoaded, adPosition)

    override fun invoke(): Any? = when (mode) {
        0 -> {
            val forumReelsNavigator = captured0 as ForumReelsNavigator
            val uiState = captured1 as State<ForumReelsViewState>
            val reelUploadingDialogState = captured2 as MutableState<Boolean>
            // The click is logged before the upload check, so it is counted even when only the
            // uploading dialog appears.
            Analytics.logClickPublishReel()
            val currentState = uiState.value
            if (currentState.isReelUploading()) {
                reelUploadingDialogState.value = true
            } else {
                forumReelsNavigator.openReelPublisher()
            }
            Unit
        }
        1 -> {
            val videos = captured0 as ImmutableList<*>
            @Suppress("UNCHECKED_CAST")
            val adLoaded = captured1 as State<Boolean>
            val adPosition = captured2 as MutableIntState
            // Example: 10 videos, with an ad at position 3 that has loaded, gives 11. With
            // adPosition -1, or an ad that has not loaded, the result is 10.
            if (adPosition.intValue != -1 && adLoaded.value) {
                videos.size + 1
            } else {
                videos.size
            }
        }
        else -> {
            val onSelect = captured0 as () -> Unit
            val coroutineScope = captured1 as CoroutineScope
            val sheetState = captured2 as BottomSheetState
            // onSelect runs synchronously before the collapse is launched, so its effect does not
            // wait for the sheet.
            onSelect()
            coroutineScope.launch {
                sheetState.collapse()
            }
            Unit
        }
    }
}
