/*
 * Wraps the listener as a two-argument function whose invocation passes the URL and achievement
 * model unchanged to onAchievementViolationClick.
 */
package com.syrinia.gamelauncher.ui.notification

import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class AchievementViolationClickForwarder(private val listener: OnNotificationItemClickListener) : (String, GameResumeUiModel) -> Unit {
    override fun invoke(url: String, achievement: GameResumeUiModel) = listener.onAchievementViolationClick(url, achievement)
}
