/*
 * Packs fifteen small one-argument branches into one class, chosen by kind. Some return an updated
 * copy of a view state, one sets up a navigation argument, and the rest only check the argument's
 * type and return Unit. The return type is Any?, so a caller must know which kind it built before
 * using the result.
 */
package app.ui.lambdas2

import androidx.navigation.NavArgumentBuilder
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.news.entity.News
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelViewState
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.ramcosta.composedestinations.navargs.primitives.floatNavType

class NavEventHandler : Function1<Any?, Any?> {
    override operator fun invoke(any: Any?): Any? {
        // Every branch casts its argument first, so a wrong type throws ClassCastException. A null
        // also throws for every kind except 9, whose cast allows null.
        when (this.kind) {
            0 -> {
                // Returns a new ChannelViewState with isSetupComplete set to true; the input
                // object is left as it was.
                return (any as ChannelViewState).copy(isSetupComplete = true)
            }
            1 -> {
                any as LinkInfo
                return Unit
            }
            2 -> {
                any as News
                return Unit
            }
            3 -> {
                any as String
                return Unit
            }
            4 -> {
                any as String
                return Unit
            }
            5 -> {
                any as String
                return Unit
            }
            6 -> {
                any as String
                return Unit
            }
            7 -> {
                any as HotGameType
                return Unit
            }
            8 -> {
                // The nested subscriptionSheetViewState gets its own copy, so only
                // submittingPurchase changes inside it and the original state stays as it was.
                return (any as ZendeNexState).copy(subscriptionSheetViewState = ((any as ZendeNexState).subscriptionSheetViewState.copy(submittingPurchase = true)))
            }
            9 -> {
                any as String?
                return Unit
            }
            10 -> {
                any as String
                return Unit
            }
            11 -> {
                any as String
                return Unit
            }
            12 -> {
                any as String
                return Unit
            }
            13 -> {
                any as GameResumeUiModel
                return Unit
            }
            else -> {
                // Any kind above 13 or below 0 lands here and expects a NavArgumentBuilder. The
                // branch sets it to a float argument with default 0.0f, changes the builder in
                // place, and returns Unit.
                val builder = any as NavArgumentBuilder
                builder.type = floatNavType
                builder.defaultValue = 0.0f
                return Unit
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    @JvmField
    val kind: Int
}
