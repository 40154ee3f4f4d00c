/*
 * Packs several unrelated no-argument actions into one class, where switch picks the branch and
 * target is cast to the type that branch needs, so a mismatched target throws ClassCastException.
 * Branch 0 returns a Float and branch 3 returns a ContentResolver, while the other branches run a
 * side effect and return Unit.
 */
package app.ui.widget

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimationState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoPaginator
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel

public class ViewActionLambda(val target: Any?, val switch: Int) : Function0<Any?> {
        override fun invoke(): Any {
            when (switch) {
                0 -> {
                    // Reads the current value of the Lottie animation state, which is its
                    // progress.
                    val progress = (target as LottieAnimationState).value
                    return progress.toFloat()
                }
                1 -> {
                    (target as ChannelListNavigator).openFriendList()
                    return Unit
                }
                2 -> {
                    // Shows the report dialog
                    (target as MutableState<Boolean>).value = true
                    Analytics.logClickReport()
                    return Unit
                }
                3 -> return (target as ExternalVideoPaginator).context.contentResolver
                4 -> {
                    (target as UserProfileBottomSheetViewModel).checkFriendIntro()
                    return Unit
                }
                else -> {
                    (target as () -> Unit).invoke()
                    return Unit
                }
            }
        }
    }
