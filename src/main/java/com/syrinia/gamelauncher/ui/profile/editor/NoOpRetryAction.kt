/*
 * A zero-argument callback that returns at once and does no work.
 */
package com.syrinia.gamelauncher.ui.profile.editor

object NoOpRetryAction : () -> Unit {

    override fun invoke() {
    }
}
