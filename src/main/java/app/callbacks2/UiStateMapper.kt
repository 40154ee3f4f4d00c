/*
 * Picks one of twelve single-argument lambdas by the kind fixed at construction. Kind 0 narrows
 * bus data to UserData and returns it, which is the result UserDataMapper needs. Kinds 5 and 8
 * clear a flag on a copied view state. All other kinds only check the argument's type and return
 * Unit.
 */
package app.callbacks2

import com.syrinia.core.bus.AnalyticsBus
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewState
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

internal class UiStateMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The same object is returned, narrowed to UserData, and any other Data variant throws
            // ClassCastException.
            p1 as AnalyticsBus.Data.UserData
        }

        // These four kinds share one branch, and a non-String argument throws.
        1, 2, 3, 4 -> {
            p1 as String
            Unit
        }

        5 -> {
            (p1 as MainViewState).copy(
                showChatHint = false,
            )

        }

        6 -> {
            p1 as ReelModel
            Unit
        }

        7 -> {
            p1 as RecordItem
            Unit
        }

        8 -> {
            (p1 as UserProfileViewState).copy(
                isRefreshing = false,
            )
        }

        9 -> {
            p1 as String
            Unit
        }

        10 -> {
            p1 as GameResumeUiModel
            Unit
        }

        else -> {
            p1 as String
            Unit
        }
    }
}
