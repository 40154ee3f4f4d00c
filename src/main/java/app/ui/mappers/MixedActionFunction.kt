/*
 * Single-argument action chosen by index, with no captured state. Some branches change a builder
 * or log a warning, some return a modified Modifier or a copied state, and several do nothing and
 * return Unit.
 */
package app.ui.mappers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import app.ui.drawing.DrawCacheFunction
import com.syrinia.gamelauncher.ui.invitation.`ComposableSingletons$InvitationScreenKt`
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthState
import com.google.firebase.storage.StorageMetadata
import timber.log.Timber

// Each index selects one of several small lambdas sharing this class.
class MixedActionFunction(
    val index: Int,
) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                (p1 as StorageMetadata.Builder).setContentType("application/zip")
                Unit
            }
            1 -> {
                // The cast only checks that p1 is a Throwable, and the message includes its string
                // form.
                p1 as Throwable
                Timber.w("error setup CrashlyticsInitializer, $p1")
            }
            2 -> Unit
            // Adds one item to the lazy list, using a shared composable lambda as its content.
            3 -> (p1 as LazyListScope).item(content = `ComposableSingletons$InvitationScreenKt`.lambda_3)
            4 -> Unit
            5 -> Unit
            6 -> Unit
            // The 8 passed to DrawCacheFunction is that class's own index and is separate from
            // this one.
            7 -> (p1 as Modifier).drawWithCache(DrawCacheFunction(8))
            8 -> (p1 as UserProfileViewState).copy(isRefreshing = true)
            9 -> Unit
            10 -> Unit
            else -> (p1 as YTAuthState).copy(isLoading = false)
        }
    }
}
