/*
 * Groups small callbacks that capture nothing, chosen by kind. One tags Crashlytics reports with
 * the user's id, and others act as reducers that return a copy of a view state with one flag or
 * field changed. Each branch casts the argument, so a mismatched type throws ClassCastException.
 */
package app.callbacks2

import com.syrinia.core.bus.AnalyticsBus
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.invitation.InvitationViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.reels.ReelsViewState
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ViewStateUpdateLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? = when (kind) {
        0 -> { val u = x as AnalyticsBus.Data.UserData
            FirebaseCrashlytics.getInstance().setUserId(u.id)
        }

        1 -> { val it = x as String
        }

        2 -> { val it = x as String
        }

        3 -> { val it = x as String
        }

        4 -> { val st = x as InvitationViewState
            // Marks the invitation as in progress; all other fields are copied unchanged.
            st.copy(progressing = true)
        }

        5 -> { val s = x as PublishViewState
            // Clears languageSelectionState to null and leaves every other publish field as it
            // was.
            s.copy(languageSelectionState = null)
        }

        6 -> {
            val it = x as ReelModel

        }

        7 -> { val state = x as ReelsViewState
            state.copy(hasInitialized = true)
        }

        8 -> { val st = x as ScreenshotPagerState
            // The nested sheet state is copied too, so only submittingPurchase changes and the
            // original state object is not modified.
            st.copy(sheetState = st.sheetState.copy(submittingPurchase = true))
        }

        9 -> { val it = x as RecordItem
        }

        10 -> { val it = x as String
        }

        11 -> { val it = x as String
        }

        12 -> { val it = x as GameInfo
        }

        13 -> { val it = x as SimpleReelModel
        }

        14 -> { val it = x as SimpleReelModel
        }

        else -> { val state = x as GameResumeDetailViewState
            // Sets processing to true on a copy, leaving the input state unchanged.
            state.copy(processing = true)
        }
    }
}
