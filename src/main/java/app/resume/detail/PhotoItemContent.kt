/*
 * Fixes a Photo, its selected flag, a modifier and two click callbacks, and renders
 * GameResumeAchievement with them each time the object is invoked in composition.
 */
package app.resume.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeAchievement

fun interface PhotoItemComposable {
    @Composable
    operator fun invoke()
}

/**
 * onClick takes no argument while onPhotoClick receives a Photo; both are forwarded unchanged.
 */
class PhotoItemContent(
    private val photo: Photo,
    private val selected: Boolean,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val onPhotoClick: (Photo) -> Unit,
) : PhotoItemComposable {

    @Composable
    override fun invoke() {
        GameResumeAchievement(
            photo = photo,
            selected = selected,
            modifier = modifier,
            onClick = onClick,
            onPhotoClick = onPhotoClick,
        )
    }
}
