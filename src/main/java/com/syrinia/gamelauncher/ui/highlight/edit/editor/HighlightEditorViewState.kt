/*
 * Immutable UI state for the highlight editor, holding the current and initial segment lists,
 * music, overlay text, crop ratio and subscription details, plus values derived from them. The
 * selected segments and total duration are computed once when the state is built, while
 * clipChanged and noChange are recomputed on every read. noChange reports whether the edit differs
 * from its starting point: selected segments and music are compared with their initial copies, and
 * any overlay text or non-original crop counts as a change.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import timber.log.Timber

data class HighlightEditorViewState(
    val cutId: Long,
    val videoPath: String? = null,
    val segments: ImmutableList<EditableSegmentObject>? = null,
    val videoMetadata: VideoMetadata? = null,
    val isProcessing: Boolean = false,
    val hasError: Boolean = false,
    val isLoading: Boolean = true,
    val textToDraw: String = "",
    val cropRatio: EditorConfig.CropRatio = EditorConfig.CropRatio.ORIGINAL,
    val musicUrl: String? = null,
    val musicName: String? = null,
    val initialSegments: ImmutableList<EditableSegmentObject>? = null,
    val initialMusicUrl: String? = null,
    val showHighlightInfoHint: Boolean = false,
    val gameId: String? = null,
    val subscriptionSheetViewState: SubscriptionEntrySheetViewState = SubscriptionEntrySheetViewState(),
    val isPremium: Boolean = false,
    val editorAccessCount: Int = 0,
    val editorFreeTrialLimit: Long = 0
) {

    val initialSelectedSegments = initialSegments?.filter { it.selected }?.toImmutableList()

    // Total length of all segments (selected or not) in milliseconds
    val durationMs = segments?.fold(0L) { acc, segment ->
        acc + ((segment.end - segment.start) * 1000).toLong()
    } ?: 0L
    val selectedSegments: ImmutableList<EditableSegmentObject> =
        (segments?.filter { it.selected } ?: emptyList()).toImmutableList()

    val hasFreeTrial: Boolean
        get() {
            // Any positive access count counts as a free trial; editorFreeTrialLimit is not
            // consulted here.
            return editorAccessCount > 0
        }

    val clipChanged: Boolean
        get() {
            return when {
                initialSelectedSegments == null && selectedSegments == null -> false
                initialSelectedSegments != null && selectedSegments != null -> if (initialSelectedSegments.size != selectedSegments.size) {
                    true
                } else {
                    // With equal sizes, segments are compared pairwise by equals in list order, so
                    // the same segments in a different order count as a change.
                    for (i in initialSelectedSegments.indices) {
                        if (initialSelectedSegments[i] != selectedSegments[i]) {
                            return true
                        }
                    }
                    false
                }

                else -> true
            }
        }

    val noChange: Boolean
        get() {
            val clipChanged = clipChanged
            val musicChanged = musicUrl != initialMusicUrl
            Timber.d("noChange: ${clipChanged}, ${musicChanged}, ${textToDraw}, ${cropRatio}")
            // Text and crop are checked against fixed defaults rather than initial values, so any
            // non-empty text makes the state count as changed even if that text was there from the
            // start.
            return !clipChanged
                    && !musicChanged
                    && textToDraw.isEmpty()
                    && cropRatio == EditorConfig.CropRatio.ORIGINAL
        }
}
