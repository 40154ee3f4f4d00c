/*
 * Function object that forwards a video list to the navigator's YT original videos page on each
 * call.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

class OpenYtOriginalVideosRef(private val navigator: ProfileScreenNavigator) : (List<YTVideo>) -> Unit {
    override fun invoke(p1: List<YTVideo>) {
        navigator.openYTOriginalVideosPage(p1)
    }
}
