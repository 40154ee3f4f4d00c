/*
 * Collects cache change signals and rebuilds the video list through VideoListCollector on each
 * one.
 */
package com.syrinia.gamelauncher.ui.user

class VideoListObserver(private val model: UserProfileViewModel) {
    suspend operator fun invoke() {
        model.ytCategoryCacheChange.collect(VideoListCollector(model))
    }
}
