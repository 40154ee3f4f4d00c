/*
 * Static hooks for starting, updating and stopping a text input session against a
 * PlatformTextInputService. Each body is empty, so every call returns at once without reading any
 * argument, including the service.
 */
package app.input;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class TextInputStubsKt {

    public static void startInputSession(PlatformTextInputService platformTextInputService, @NotNull TextFieldValue value, @NotNull OffsetMapping offsetMapping, @NotNull TextLayoutResult textLayoutResult, @NotNull Function1 function1, @NotNull Rect rect, @NotNull Rect rect2) {
    }

    public static void updateFocusedRect(PlatformTextInputService platformTextInputService, @NotNull Rect rect) {
    }

    public static void stopInputSession(PlatformTextInputService platformTextInputService) {
    }
}
