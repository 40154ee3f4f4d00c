/*
 * A click handler whose invocation has no effect.
 */
package com.syrinia.gamelauncher.ui.friendship

private class PremiumLockMaskClick : () -> Unit {

    override fun invoke() {
        // Intentionally no-op
    }
}
