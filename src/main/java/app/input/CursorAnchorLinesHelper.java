/*
 * Adds to a CursorAnchorInfo builder the bounds of each text line that the given rectangle spans
 * vertically, for API 34 and up.
 */
package app.input;

import android.view.inputmethod.CursorAnchorInfo;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.JvmStatic;

import app.compat.CursorAnchorInfoCompat;

import org.jetbrains.annotations.NotNull;

@RequiresApi(34)
public final class CursorAnchorLinesHelper {

    @DoNotInline
    @JvmStatic
    @NotNull
    public static final CursorAnchorInfo.Builder applyLineBounds(@NotNull CursorAnchorInfo.Builder builder, @NotNull TextLayoutResult layoutResult, @NotNull Rect rect) {
        // An empty rectangle adds nothing and returns the builder as given.
        if (rect.isEmpty()) {
            return builder;
        }
        int lineForVerticalPosition = layoutResult.getLineForVerticalPosition(rect.getTop());
        int lineForVerticalPosition2 = layoutResult.getLineForVerticalPosition(rect.getBottom());
        // If the top maps to a later line than the bottom, nothing is added.
        if (lineForVerticalPosition > lineForVerticalPosition2) {
            return builder;
        }
        // Adds the bounds of every line between the top and bottom of the rect
        while (true) {
            CursorAnchorInfoCompat.addVisibleLineBounds(builder, layoutResult.getLineLeft(lineForVerticalPosition), layoutResult.getLineTop(lineForVerticalPosition), layoutResult.getLineRight(lineForVerticalPosition), layoutResult.getLineBottom(lineForVerticalPosition));
            if (lineForVerticalPosition == lineForVerticalPosition2) {
                return builder;
            }
            lineForVerticalPosition++;
        }
    }
}
