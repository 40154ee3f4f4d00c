/*
 * Abstraction for placing a piece of text on the clipboard.
 */
package com.syrinia.core;

import org.jetbrains.annotations.NotNull;

public interface ClipboardHelper {
    void copyText(@NotNull String text);
}
