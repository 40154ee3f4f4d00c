/*
 * With mode 0, it returns the view state p1 copied with imageVersion set from p2 as a Long. Any
 * other mode ignores p1 and returns the ytVideoId of p2, cast to YTVideo.
 */
package app.profile.actions

import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

class ViewStateLongOrVideoIdMapper(private val mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> (p1 as UserProfileViewState).copy(imageVersion = p2 as Long)

            else -> (p2 as YTVideo).ytVideoId
        }
    }
}
