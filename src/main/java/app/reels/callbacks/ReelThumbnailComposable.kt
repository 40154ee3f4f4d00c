/*
 * Composable wrapper for a reel thumbnail; ReelThumbnail takes imageUrl first and then aspectRatio
 * and modifier, which differs from the order the fields are declared in.
 */
package app.reels.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.reels.ReelThumbnail

/**
 * Composable lambda($composer, $changed) wrapper for a reel thumbnail.
 */
class ReelThumbnailComposable(
    val aspectRatio: Float,
    val modifier: Modifier,
    val imageUrl: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = ReelThumbnail(
        imageUrl,
        aspectRatio,
        modifier
    )
}
