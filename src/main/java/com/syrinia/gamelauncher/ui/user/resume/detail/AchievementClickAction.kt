/*
 * Fires onClick with the achievement id only when that id is a String; otherwise the click does
 * nothing.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

class AchievementClickAction(
    private val achievementId: Any?,
    private val onClick: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        (achievementId as? String)?.let {
            onClick(it)
        }
    }
}
