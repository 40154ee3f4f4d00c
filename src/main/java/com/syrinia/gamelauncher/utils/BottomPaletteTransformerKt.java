/*
 * Holds one process-wide, insertion-ordered map from string keys to Compose colors, created empty
 * when the class loads and reached through a getter.
 */
package com.syrinia.gamelauncher.utils;

import androidx.compose.ui.graphics.Color;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class BottomPaletteTransformerKt {

    @NotNull
    public static final LinkedHashMap<String, Color> urlPaletteMapper;

    static {
        urlPaletteMapper = new LinkedHashMap<>();
    }

    @NotNull
    public static final Map<String, Color> getUrlPaletteMapper() {
        // Returns the field itself, so entries put by any caller are seen by every other caller.
        return urlPaletteMapper;
    }
}
