/*
 * Bundles several small callbacks into one function object whose branch is fixed by kind at
 * construction. Each branch casts its argument to the type it expects, so a mismatched argument
 * throws ClassCastException.
 */
package app.callbacks2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import com.syrinia.core.bus.CrashReportBus
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.widget.withRedDot
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.game_profile.detail.ToolbarHeight
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class ContentUiLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? = when (kind) {
        // Logs the received error and reports its throwable to Crashlytics.
        0 -> { val error = x as CrashReportBus.Error
            Timber.d("receive error: $error")
            FirebaseCrashlytics.getInstance().recordException(error.throwable)
        }

        1 -> { val it = x as String
        }

        2 -> { val it = x as String
        }

        // Fades the layer to 40 percent opacity.
        3 -> { val scope = x as GraphicsLayerScope
            scope.alpha = 0.4f
        }

        4 -> { val it = x as UserItemUiModel
        }

        5 -> { val progress = x as Int
            ToolbarHeight
            Unit
        }

        6 -> { val it = x as String
        }

        7 -> { val it = x as SimpleReelModel
        }

        // The content is drawn first so the 85 percent black rectangle lands on top of it;
        // swapping the order would hide the rectangle under the content.
        8 -> { val scope = x as ContentDrawScope
            scope.drawContent()
            scope.drawRect(oxoBlack.copy(0.85f))
        }

        // Returns the video's URI as the lambda's result.
        9 -> {
            (x as ExternalVideoUIModel).videoUri
        }

        10 -> {
            (x as ScreenshotItem).uri
        }

        // Returns a new Modifier with withRedDot applied at 3.dp; the incoming Modifier is not
        // changed.
        11 -> { val modifier = x as Modifier
            modifier.withRedDot(3.dp)
        }

        12 -> { val it = x as GamePost
        }

        else -> { val it = x as String
        }
    }
}
