/*
 * Navigation the resume detail screen can request: a game profile, a photo preview, a reel within
 * a list, the reel publisher, or going back.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

interface GameResumeDetailNavigator {
    fun openGameProfile(gameInfo: GameInfo)
    fun openPhotoPreview(photoUrl: String)
    fun openReel(reel: SimpleReelModel, reels: List<SimpleReelModel>)
    fun openReelPublisher()
    fun navigateUp()
}
