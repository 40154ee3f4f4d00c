/*
 * Appends to the incoming modifier a composed click modifier whose factory is NoRippleClickable
 * built from the video and three-string callback, keeping everything the incoming modifier already
 * applied.
 */
package oe

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.syrinia.gamelauncher.ui.youtube.list.NoRippleClickable
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

class VideoContentClickModifier(
    private val video: YTVideo,
    private val onVideoContentClick: (String, String, String) -> Unit,
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.then(Modifier.composed(factory = NoRippleClickable(video, onVideoContentClick)))
    }
}
