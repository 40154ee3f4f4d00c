/*
 * Wraps the editor screen's inputs in a two-argument function that Compose calls with a Composer
 * and a change mask. The constructor captures the view state, the text-transform state, nine
 * callbacks and a processing flag. On each invoke it either skips the group, when the mask says
 * nothing changed and the composer allows skipping, or passes the captured values to
 * HighlightEditorScreenKt.EditorContent. The object holds no other state, so showing different
 * inputs takes a new instance.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor;

import androidx.compose.runtime.Composer;

import com.syrinia.core_repo.api.response.EditableSegmentObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HighlightEditorContent implements Function2 {
    /**
     * Every field is final and set once in the constructor, so each invoke renders the same
     * captured inputs.
     */
    public final HighlightEditorViewState state;
    public final TransformableTextState textState;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onPlayPause;
    public final Function0<Unit> onPlaybackPositionChanged;
    public final Function0<Unit> onSeekStart;
    public final Function0<Unit> onSeekEnd;
    public final Function0<Unit> onExportClick;
    public final Function0<Unit> onSelectMusic;
    public final Function0<Unit> onCropChanged;
    public final Function0<Unit> onRetry;
    public final boolean isProcessing;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast expects a Composer as the first argument; any other object fails here with a
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: leave the group as it is
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HighlightEditorViewState state = this.state;
            TransformableTextState textState = this.textState;
            Function0<Unit> onBack = this.onBack;
            Function0<Unit> onPlayPause = this.onPlayPause;
            Function0<Unit> onPlaybackPositionChanged = this.onPlaybackPositionChanged;
            Function0<Unit> onSeekStart = this.onSeekStart;
            Function0<Unit> onSeekEnd = this.onSeekEnd;
            Function0<Unit> onExportClick = this.onExportClick;
            Function0<Unit> onSelectMusic = this.onSelectMusic;
            Function0<Unit> onCropChanged = this.onCropChanged;
            Function0<Unit> onRetry = this.onRetry;
            boolean isProcessing = this.isProcessing;
            // ORing a value with itself leaves it unchanged, so the four-way OR below passes
            // exactly EditableSegmentObject.$stable as the change mask.
            int stable = EditableSegmentObject.$stable;
            // The null fills the slot right after onExportClick. Counting state as argument zero,
            // that slot is the ninth argument, and 256 is 1 << 8, the bit that marks it, so
            // EditorContent takes its default for that parameter rather than the null.
            HighlightEditorScreenKt.EditorContent(state, textState, onBack, onPlayPause, onPlaybackPositionChanged,
                    onSeekStart, onSeekEnd, onExportClick, null, onSelectMusic, onCropChanged, onRetry, isProcessing,
                    composer, stable | stable | stable | stable, 0, 256);
        }
        // Both branches end here with Unit, since the function's result carries no value.
        return Unit.INSTANCE;
    }

    public HighlightEditorContent(HighlightEditorViewState state, TransformableTextState textState,
            Function0<Unit> onBack, Function0<Unit> onPlayPause, Function0<Unit> onPlaybackPositionChanged,
            Function0<Unit> onSeekStart, Function0<Unit> onSeekEnd, Function0<Unit> onExportClick,
            Function0<Unit> onSelectMusic, Function0<Unit> onCropChanged, Function0<Unit> onRetry,
            boolean isProcessing) {
        this.state = state;
        this.textState = textState;
        this.onBack = onBack;
        this.onPlayPause = onPlayPause;
        this.onPlaybackPositionChanged = onPlaybackPositionChanged;
        this.onSeekStart = onSeekStart;
        this.onSeekEnd = onSeekEnd;
        this.onExportClick = onExportClick;
        this.onSelectMusic = onSelectMusic;
        this.onCropChanged = onCropChanged;
        this.onRetry = onRetry;
        this.isProcessing = isProcessing;
    }
}
