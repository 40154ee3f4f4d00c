/*
 * Stores the five arguments of one ProfileCover call and passes them back unchanged each time the
 * object is invoked as a composable lambda.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import com.syrinia.gamelauncher.ui.user.view.ProfileCover

// Re-runs ProfileCover with the arguments captured at its last composition.
private class ProfileCoverComposable(
    private val coverUrl: String?,
    private val toolbarProgress: () -> Unit,
    private val modifier: Modifier,
    private val contentScale: ContentScale,
    private val alpha: Dp,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // coverUrl may be null and is forwarded as it is, and every argument keeps the order and
        // type it had at construction, including alpha as a Dp.
        ProfileCover(
            coverUrl,
            toolbarProgress,
            modifier,
            contentScale,
            alpha,
        )
    }
}
