/*
 * Wraps RecordingSettingScreen in an object usable wherever a @Composable () -> Unit is expected.
 * The record-setting state and seven callbacks are captured once at construction, then forwarded
 * on each invocation.
 */
package app.screenrecorder.settings

import androidx.compose.runtime.Composable

import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingState
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordingSettingScreen

class RecordingSettingComposable(
    private val recordSettingState: RecordSettingState,
    private val onResolutionChange: (String) -> Unit,
    private val onFpsChange: (String) -> Unit,
    private val onBitrateChange: (String) -> Unit,
    private val onAudioSourceChange: (String) -> Unit,
    private val onAudioBitrateChange: (String) -> Unit,
    private val onSampleRateChange: (String) -> Unit,
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional and six callbacks share the type (String) -> Unit, so
        // reordering constructor parameters would silently swap handlers without a compile error.
        RecordingSettingScreen(
            recordSettingState,
            onResolutionChange,
            onFpsChange,
            onBitrateChange,
            onAudioSourceChange,
            onAudioBitrateChange,
            onSampleRateChange,
            onBack
        )
    }
}
