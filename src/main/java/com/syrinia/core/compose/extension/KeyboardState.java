/*
 * Two-valued state telling whether the keyboard is opened or closed.
 */
package com.syrinia.core.compose.extension;

public enum KeyboardState {
    Opened,
    Closed
}
