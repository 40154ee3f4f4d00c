/*
 * Sets editor bounds info on a CursorAnchorInfo builder, for API 33 and up.
 */
package app.input;

import android.view.inputmethod.CursorAnchorInfo;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;

import kotlin.jvm.JvmStatic;

import app.compat.EditorBoundsInfoCompat;

import org.jetbrains.annotations.NotNull;

@RequiresApi(33)
public final class EditorBoundsHelper {

    @JvmStatic
    @DoNotInline
    @NotNull
    public static final CursorAnchorInfo.Builder applyEditorBounds(@NotNull CursorAnchorInfo.Builder builder, @NotNull Rect rect) {
        // The same rectangle serves as both the editor bounds and the handwriting bounds, each
        // converted separately to an android RectF. The builder is returned for chaining.
        return builder.setEditorBoundsInfo(EditorBoundsInfoCompat.newBuilder()
                .setEditorBounds(RectHelper_androidKt.toAndroidRectF(rect))
                .setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(rect)).build());
    }
}
