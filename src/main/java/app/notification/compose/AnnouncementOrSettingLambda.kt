/*
 * Bundles the arguments for one of two composables in loosely typed fields and renders the chosen
 * one when invoked, so what each field means depends on index.
 */
package app.notification.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.ui.notification.AnnouncementCarousel
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.AudioSettings
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingState
import kotlinx.collections.immutable.ImmutableList

/**
 * data and modifier are cast only inside invoke, so a value that does not match index fails at
 * composition time, and generic casts check only the erased type.
 */
class AnnouncementOrSettingLambda(
    val index: Int,
    val data: Any,
    val modifier: Any,
    val onAnnouncementClick: (String) -> Unit,
    val onDismiss: (String) -> Unit,
) {
    // index selects which composable is rendered: 0 the announcement carousel, otherwise the audio settings.
    @Composable
    operator fun invoke() {
        // In the settings branch the slots change role: onAnnouncementClick handles microphone
        // volume, onDismiss handles game volume, and modifier is the dropdown callback.
        when (index) {
            0 -> AnnouncementCarousel(
                data as ImmutableList<AnnouncementInfo>,
                modifier = modifier as Modifier,
                onAnnouncementClick = onAnnouncementClick,
                onDismiss = onDismiss,
            )
            else -> AudioSettings(
                state = data as RecordSettingState,
                onMicrophoneVolumeChange = onAnnouncementClick,
                onGameVolumeChange = onDismiss,
                onDropdownButtonClick = modifier as (Any?) -> Unit,
            )
        }
    }
}
