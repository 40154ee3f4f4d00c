/*
 * Renders the screen-recording settings page. A route collects the view model's state and passes a
 * stateless screen one string callback per setting. The screen stacks a video section above an
 * audio section. Each section turns the state's label/value option pairs into a selectable list
 * and shows one tappable row per setting with its current value. Tapping a row fills that
 * section's nullable dialog slot, which opens a single-selection dialog. Chosen values go back as
 * strings to the view model's setters, and the updated state flows down again to redraw the rows.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.gamelauncher.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Preview
@Composable
fun PreviewRecordingSettingScreen() {
    OXOThemeWithBackground {

    }
}


/**
 * Binds the screen to the view model and navigator. This is where the state flow is collected, so
 * the composables below take plain state and default no-op callbacks.
 */
@Composable
fun RecordingSettingRoute(
    navigator: RecordingSettingNavigator,
    model: RecordSettingViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started; the last
    // collected value is kept for display.
    val state by model.state.collectAsStateWithLifecycle()
    // Each callback is a bound function reference wrapped in remember, keyed on its owner. The
    // same reference is passed on every recomposition until the model or navigator instance
    // changes.
    RecordingSettingScreen(
        state = state,
        onResolutionChange = remember(model) { model::setVideoResolution },
        onFpsChange = remember(model) { model::setVideoFPS },
        onBitrateChange = remember(model) { model::setVideoBitrate },
        onAudioSourceChange = remember(model) { model::setAudioSource },
        onAudioBitrateChange = remember(model) { model::setAudioBitrate },
        onSampleRateChange = remember(model) { model::setAudioSampleRate },
        onNavigateUp = remember(navigator) { navigator::onNavigateUp }
    )
}

/**
 * Every callback defaults to a no-op, so the screen can be composed from a state alone.
 */
@Composable
fun RecordingSettingScreen(
    state: RecordSettingState,
    onResolutionChange: (String) -> Unit = {},
    onFpsChange: (String) -> Unit = {},
    onBitrateChange: (String) -> Unit = {},
    onAudioSourceChange: (String) -> Unit = {},
    onAudioBitrateChange: (String) -> Unit = {},
    onSampleRateChange: (String) -> Unit = {},
    onNavigateUp: () -> Unit = {},
) {
    // The Scaffold's inner padding is applied after verticalScroll, so it pads the scrolling
    // content rather than the viewport.
    Scaffold(
        topBar = {
            CommonAppBar(
                title = stringResource(R.string.string_record_setting),
                onNavigationClick = onNavigateUp
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(Modifier.height(16.dp))
            // The two sections each own a separate dialog slot, so opening a dialog in one section
            // leaves the other section's slot untouched.
            VideoSettings(
                state,
                onResolutionChange,
                onFpsChange,
                onBitrateChange,

                )
            Spacer(Modifier.height(16.dp))
            AudioSettings(
                state,
                onAudioSourceChange,
                onAudioBitrateChange,
                onSampleRateChange
            )
        }
    }
}

/**
 * Shows the audio source, audio bitrate and sample rate rows. Each row's click loads this
 * section's dialog slot with that setting's title, options, selected index and callback.
 */
@Composable
fun AudioSettings(
    state: RecordSettingState,
    onAudioSourceChange: (String) -> Unit = {},
    onAudioBitrateChange: (String) -> Unit = {},
    onSampleRateChange: (String) -> Unit = {}
) {

    // A null slot means no dialog is showing. Otherwise it holds (title, (options, selected
    // index), callback). Because it uses remember and not rememberSaveable, an open dialog is not
    // restored after the activity is recreated.
    var dialog by remember {
        mutableStateOf<Triple<String, Pair<ImmutableList<SingleSelectionOption>, Int>, (String) -> Unit>?>(
            null
        )
    }
    // Destructures the slot into the dialog's arguments. The dismiss lambda sets the slot back to
    // null, so the dialog leaves on the next recomposition.
    dialog?.let { (title, bundle, action) ->
        SingleSelectionDialog(bundle.first, title, bundle.second, action) { dialog = null }
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Strings are resolved here, in composable scope, because stringResource cannot be called
        // inside the clickable lambdas that capture them.
        val audioSettingHeader = stringResource(R.string.string_audio_settings)
        val audioSourceText = stringResource(R.string.string_audio_source)

        Text(
            text = audioSettingHeader,
            color = darkGray,
            modifier = Modifier.padding(start = 24.dp),
            style = OXOTheme.typography.p2,
        )
        Spacer(Modifier.height(10.dp))

        val audioSourceOptionsPair = state.audioSourceOptions
        // Each pair is (label, value): the current value is looked up among the values.
        val audioSourceIndex =
            audioSourceOptionsPair.indexOfFirst { it.second == state.audioSource }
        // Built from each pair's label and value in that order on every recomposition, giving the
        // ImmutableList type the slot requires. Example: for pairs [(A,a),(B,b)] and a current
        // value of "b", the index above is 1. A value that matches no pair gives -1, and that is
        // passed on as is.
        val audioSources =
            audioSourceOptionsPair.map { SingleSelectionOption(it.first, it.second) }
                .toImmutableList()
        // The row's right side shows the stored value string itself, not the label paired with it.
        SettingRow(
            modifier = Modifier.clickable {
                dialog =
                    Triple(audioSourceText, Pair(audioSources, audioSourceIndex), onAudioSourceChange)
            },
            label = audioSourceText,
            value = state.audioSource
        )

        val audioBitrateText = stringResource(R.string.string_audio_bitrate)
        val audioBitrateOptionsPair = state.audioBitrateOptions
        val audioBitrateIndex =
            audioBitrateOptionsPair.indexOfFirst { it.second == state.audioBitrate }
        val audioBitrates =
            audioBitrateOptionsPair.map { SingleSelectionOption(it.first, it.second) }
                .toImmutableList()
        SettingRow(
            modifier = Modifier.clickable {
                // The Triple captures the list, index and callback as they stood when the row was
                // tapped. It is not rebuilt while the dialog remains open.
                dialog =
                    Triple(
                        audioBitrateText,
                        Pair(audioBitrates, audioBitrateIndex),
                        onAudioBitrateChange
                    )
            },
            label = audioBitrateText,
            value = state.audioBitrate
        )

        val audioSampleRageText = stringResource(R.string.string_audio_sample_rate)
        val audioSampleRateOptionsPair = state.audioSampleRateOptions
        // Same lookup as above, matched against the stored sample-rate string.
        val audioSampleRateIndex =
            audioSampleRateOptionsPair.indexOfFirst { it.second == state.audioSampleRate }
        val audioSampleRates =
            audioSampleRateOptionsPair.map { SingleSelectionOption(it.first, it.second) }
                .toImmutableList()
        SettingRow(
            modifier = Modifier.clickable {
                dialog =
                    Triple(
                        audioSampleRageText,
                        Pair(audioSampleRates, audioSampleRateIndex),
                        onSampleRateChange
                    )
            },
            label = audioSampleRageText,
            value = state.audioSampleRate
        )
    }
}

/**
 * The caller's modifier comes first in the chain, so a clickable covers the whole row, including
 * its background and padding. SpaceBetween pins the white label to the start and the grey value to
 * the end.
 */
@Composable
fun SettingRow(modifier: Modifier = Modifier, label: String, value: String) {
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(deepBlack)
            .height(60.dp)
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = Color.White,
            style = OXOTheme.typography.body2
        )
        Text(
            text = value,
            color = lightGrey,
            style = OXOTheme.typography.body2
        )
    }
}

/**
 * Mirrors AudioSettings for video resolution, frame rate and bitrate, with the same slot, index
 * and option-list pattern.
 */
@Composable
fun VideoSettings(
    state: RecordSettingState,
    onResolutionChange: (String) -> Unit = {},
    onFpsChange: (String) -> Unit = {},
    onBitrateChange: (String) -> Unit = {},
) {

    // This slot is separate from the one in AudioSettings, with the same null-or-Triple meaning.
    var dialog by remember {
        mutableStateOf<Triple<String, Pair<ImmutableList<SingleSelectionOption>, Int>, (String) -> Unit>?>(
            null
        )
    }
    dialog?.let { (title, bundle, action) ->
        SingleSelectionDialog(bundle.first, title, bundle.second, action) { dialog = null }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        val videoSettingHeader = stringResource(R.string.string_video_settings)
        val resolutionText = stringResource(R.string.string_resolution)

        Text(
            text = videoSettingHeader,
            color = darkGray,
            modifier = Modifier.padding(start = 24.dp),
            style = OXOTheme.typography.p2,
        )
        Spacer(Modifier.height(10.dp))

        val resolutionOptionsPair = state.videoResolutionOptions
        // Matched on the value half of each pair. Example: pairs [(X,x),(Y,y)] with
        // videoResolution "x" give index 0, while an unmatched value gives -1.
        val resolutionIndex =
            resolutionOptionsPair.indexOfFirst { it.second == state.videoResolution }
        val resolutions = resolutionOptionsPair.map { SingleSelectionOption(it.first, it.second) }
            .toImmutableList()
        SettingRow(
            modifier = Modifier.clickable {
                dialog =
                    Triple(resolutionText, Pair(resolutions, resolutionIndex), onResolutionChange)
            },
            label = resolutionText,
            value = state.videoResolution
        )

        val frameRateText = stringResource(R.string.string_frame_rate)
        val fpsOptionsPair = state.videoFPSOptions
        // Frame rate follows the same pattern: compare the current videoFPS with each pair's value
        // and wrap the pairs as options.
        val fpsIndex = fpsOptionsPair.indexOfFirst { it.second == state.videoFPS }
        val fps =
            fpsOptionsPair.map { SingleSelectionOption(it.first, it.second) }.toImmutableList()
        SettingRow(
            modifier = Modifier.clickable {
                // Opens the dialog titled with the frame-rate string. A selection calls
                // onFpsChange, which reaches the view model's setVideoFPS through the route.
                dialog = Triple(frameRateText, Pair(fps, fpsIndex), onFpsChange)
            },
            label = frameRateText,
            value = state.videoFPS
        )

        val bitrateText = stringResource(R.string.string_bitrate)
        val bitrateOptionsPair = state.videoBitrateOptions
        // The bitrate index comes from the state at composition time and feeds the dialog's
        // initial selection.
        val bitrateIndex = bitrateOptionsPair.indexOfFirst { it.second == state.videoBitrate }
        val bitrates =
            bitrateOptionsPair.map { SingleSelectionOption(it.first, it.second) }.toImmutableList()
        SettingRow(
            modifier = Modifier.clickable {
                // Storing onBitrateChange in the slot means the dialog reports its choice straight
                // to the bitrate callback, with no branching by setting.
                dialog = Triple(bitrateText, Pair(bitrates, bitrateIndex), onBitrateChange)
            },
            label = bitrateText,
            value = state.videoBitrate
        )

    }
}
