/*
 * Declares a single no-argument callback method, onCancel, for implementers to override.
 */
package com.syrinia.ui_floating;

public interface Cancellable {
    void onCancel();
}
