/*
 * Defers one of two composables behind a single type: the public constructors pair kind 0 with a
 * close callback and kind 1 with a video, and invoke casts content back according to kind.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.widget.CloseButton
import com.syrinia.gamelauncher.ui.youtube.list.ContentText
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

/** Re-invokes either [CloseButton] or [ContentText], depending on [kind]. */
class CloseButtonContent private constructor(
    val kind: Int,
    val modifier: Modifier,
    val content: Any?,
    val changedFlags: Int,
    val flags: Int,
) {

    constructor(
        modifier: Modifier,
        onClose: () -> Unit,
        changedFlags: Int,
        flags: Int,
    ) : this(0, modifier, onClose, changedFlags, flags)

    constructor(
        video: YTVideo,
        modifier: Modifier,
        changedFlags: Int,
        flags: Int,
    ) : this(1, modifier, video, changedFlags, flags)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            // These unchecked casts hold only because the private constructor cannot be reached
            // with a mismatched kind and content; ContentText takes the video before the modifier.
            0 -> CloseButton(modifier, content as () -> Unit)
            else -> ContentText(content as YTVideo, modifier)
        }
    }
}
