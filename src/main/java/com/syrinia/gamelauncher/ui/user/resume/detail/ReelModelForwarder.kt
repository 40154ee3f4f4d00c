/*
 * Wraps a (SimpleReelModel) -> Unit callback in a class that passes each model straight to
 * onClick, adding no logging or other work.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

internal class ReelModelForwarder(
    private val onClick: (SimpleReelModel) -> Unit,
) : (SimpleReelModel) -> Unit {
    override fun invoke(it: SimpleReelModel) {
        onClick(it)
    }
}
