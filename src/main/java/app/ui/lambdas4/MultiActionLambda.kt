/*
 * Selects one of seventeen one-argument behaviours by kind. Most cast the argument and return
 * Unit, three copy a view state with one flag set, one logs a home-banner analytics event, one
 * returns an Int unchanged and the last turns a LanguageItem into a sort key.
 */
package app.ui.lambdas4

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem

/**
 * Small one-argument lambdas chosen by [kind]; most of them ignore their
 * argument, the rest map it or copy a view state.
 */
class MultiActionLambda(val kind: Int) : Function1<Any?, Any> {
    /**
     * Any kind above 15, and any negative kind, yields the LanguageItem sort key. An item that is
     * both the system language and selected gets -1, because isSystemLang is checked first.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        // Returns the Int argument unchanged.
        0 -> p1 as Int
        1 -> (p1 as String).let { Unit }
        2 -> (p1 as String).let { Unit }
        3 -> (p1 as LinkInfo).let { Unit }
        4 -> {
            // The cast still requires a String even though the value is unused. Every such call
            // logs the banner view event.
            p1 as String
            Analytics.logViewHomeBanners()
            Unit
        }

        5 -> (p1 as String).let { Unit }
        // Only the following flag changes in the copy, and the other fields keep their values.
        6 -> (p1 as GameProfileUiState).copy(isUserFollowingGame = true)
        7 -> (p1 as GameInfo).let { Unit }
        8 -> (p1 as Float).let { Unit }
        9 -> (p1 as String?).let { Unit }
        10 -> (p1 as String).let { Unit }
        11 -> (p1 as String).let { Unit }
        12 -> (p1 as AICutListViewState).copy(progressDialog = true)
        13 -> (p1 as SelveTecViewState).copy(uploadFailed = true)
        14 -> (p1 as ExternalVideoUIModel).let { Unit }
        15 -> (p1 as RecordItem).let { Unit }
        // Sort key: system language first, then the selected one, then the rest.
        else -> (p1 as LanguageItem).let { if (it.isSystemLang) -1 else if (it.selected) 0 else 1 }
    }
}
