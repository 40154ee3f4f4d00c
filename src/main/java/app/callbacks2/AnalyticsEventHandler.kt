/*
 * Runs one of six unrelated single-argument callbacks, chosen by the kind fixed at construction,
 * with target holding the object that branch casts to. Kind 0 turns analytics bus data into
 * Firebase Analytics user ids, user properties or logged events, or into a screen-view bundle
 * stored on the initializer. Kind 1 draws content and then a brush over it, kind 2 forwards an Int
 * to a stored block, kind 3 copies record-setting state with the current resolution, and kind 4
 * sets layer alpha. Any other kind replaces a stored list state. If target or the argument has the
 * wrong type, the cast throws ClassCastException.
 */
package app.callbacks2

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.a_2
import androidx.core.os.bundleOf
import com.syrinia.core.bus.AnalyticsBus
import com.syrinia.gamelauncher.initializer.AnalyticsInitializer
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingState
import com.syrinia.gamelauncher.ui.screen_recorder.record_setting.RecordSettingViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.pow

/**
 * Because kind cannot change, an instance always runs the same branch, so target must match that
 * branch's expected type.
 */
internal class AnalyticsEventHandler(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {
    /**
     * Kind 0 returns Unit explicitly and kind 3 returns the copied state; the other kinds return
     * whatever their last expression yields.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val logger = target as AnalyticsInitializer
            val event = p1 as AnalyticsBus.Data
            // Every event is logged before dispatch, including variants that fall through to the
            // warning branch.
            Timber.d("event data $event")
            when (event) {
                is AnalyticsBus.Data.UserData -> {
                    // The user id is set on every UserData, while the created-at property is
                    // written only when createdAt is non-null.
                    logger.firebaseAnalytics.setUserId(event.id)
                    if (event.createdAt != null) {
                        Timber.d("set user created at ${event.createdAt}")
                        logger.firebaseAnalytics.setUserProperty(
                            "login_first_time",
                            event.createdAt.toString()
                        )
                    }
                }

                is AnalyticsBus.Data.UserType -> {
                    // Sending to a channel is a suspending call, so it is launched on the
                    // initializer's scope instead of running on the caller's thread.
                    logger.scope.launch {
                        logger.userTypeChannel.send(event)
                    }
                }

                is AnalyticsBus.Data.NotificationPermission -> {
                    // User property values are strings, so Boolean flags are stored as "true" or
                    // "false".
                    logger.firebaseAnalytics.setUserProperty(
                        "notifications",
                        event.enabled.toString()
                    )
                }

                is AnalyticsBus.Data.InstalledGameCount -> {
                    // The count is stored as its decimal text, so 3 becomes "3".
                    logger.firebaseAnalytics.setUserProperty(
                        "game_install",
                        event.count.toString()
                    )
                }

                is AnalyticsBus.Data.UsagePermission -> {
                    logger.firebaseAnalytics.setUserProperty(
                        "permissions_record",
                        event.granted.toString()
                    )
                }

                is AnalyticsBus.Data.BackgroundDetectEnabled -> {
                    logger.firebaseAnalytics.setUserProperty(
                        "long_permissions_record",
                        event.enabled.toString()
                    )
                }

                is AnalyticsBus.Data.ReceivePlayingNotificationEnabled -> {
                    logger.firebaseAnalytics.setUserProperty(
                        "notify_friend_playing",
                        event.enabled.toString()
                    )
                }

                is AnalyticsBus.Data.SendPlayingNotificationEnabled -> {
                    logger.firebaseAnalytics.setUserProperty(
                        "notify_me_playing",
                        event.enabled.toString()
                    )
                }

                is AnalyticsBus.Data.ScreenView -> {
                    logger.postScreenView(
                        event
                    )
                }

                is AnalyticsBus.Data.GameScreenView -> {
                    // Game screen views are placed in screenViewBundle rather than logged here.
                    // The screen name fills both the name and class params, and from_screen_name
                    // is read from lastScreenName at the moment the event arrives. bundleOf puts
                    // pairs in order, so an extra with the same key as an earlier entry overrides
                    // it.
                    logger.screenViewBundle.value = bundleOf(
                        FirebaseAnalytics.Param.SCREEN_NAME to event.screenName,
                        FirebaseAnalytics.Param.SCREEN_CLASS to event.screenName,
                        "from_screen_name" to logger.lastScreenName,
                        "game_id" to event.gameId,
                        *event.extra.map {
                            it.key to it.value
                        }.toTypedArray<Pair<String, Any?>>(),
                    )
                }

                is AnalyticsBus.Data.UserScreenView -> {
                    // Unlike game views, this bundle carries no screen class param and takes no
                    // extras.
                    logger.screenViewBundle.value = bundleOf(
                        FirebaseAnalytics.Param.SCREEN_NAME to event.screenName,
                        "target_user_id" to event.userId,
                        "from_screen_name" to logger.lastScreenName,
                    )
                }

                is AnalyticsBus.Data.Event -> {
                    val bundle = Bundle()
                    // only String, Boolean, Int and Float values are forwarded
                    event.bundle.forEach { (key, any) ->
                        when (any) {
                            is String -> bundle.putString(key, any)
                            is Boolean -> bundle.putBoolean(key, any)
                            is Int -> bundle.putInt(key, any)
                            is Float -> bundle.putFloat(key, any)
                            else -> {}
                        }
                    }
                    // The event is logged even when every value was filtered out, in which case
                    // the bundle is empty.
                    logger.firebaseAnalytics.logEvent(
                        event.name,
                        bundle
                    )
                }

                else -> {
                    // Any other Data variant is only warned about and has no analytics effect.
                    Timber.w("unknown event: $event")
                }
            }
            // Without this explicit Unit, the branch's value would be whatever the inner when
            // produced.
            Unit
        }

        1 -> {
            val brush = target as Brush
            val scope = p1 as ContentDrawScope
            // The content is drawn first so that the brush is painted on top of it and not
            // underneath.
            scope.drawContent()
            // draws the mask brush over the whole content with default geometry
            a_2.L(
                scope,
                brush,
                0,
                0,
                0.0f,
                null,
                null,
                0,
                126,
                null
            )
        }

        2 -> {
            // This is an unchecked cast to a lambda type, so a block with another parameter type
            // only fails once it is called.
            val block = target as ((Int) -> Unit)
            block(p1 as Int)
        }

        // Fields other than videoResolution keep their values, and the description is taken from
        // the view model's recordConfig at call time.
        3 -> {
            val viewModel = target as RecordSettingViewModel
            (p1 as RecordSettingState).copy(videoResolution = viewModel.recordConfig.resolutionDescription)
        }

        4 -> {
            val scale = target as (() -> Number)
            val graphicsLayerScope = p1 as GraphicsLayerScope
            // The fifth power makes alpha fade steeply, so a scale of 0.9 gives about 0.59, 0.5
            // gives 0.03125, and 1 keeps full opacity.
            graphicsLayerScope.alpha = scale().toFloat().pow(5.0f)
        }

        else -> {
            // The holder gets the new LazyListState, and anything reading the holder sees that
            // state from then on.
            val stateHolder = target as MutableState<LazyListState>
            stateHolder.value = p1 as LazyListState
        }
    }
}
