/*
 * Runs one of several callback behaviours chosen by an integer code fixed at construction. Most
 * codes only cast the input to their expected type and return Unit. Code 5 returns a modified copy
 * of a profile state instead.
 */
package app.ui.callbacks5

import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.storage.local.StorageResult
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.oxo_play.InstallStatus
import com.syrinia.gamelauncher.ui.reels.ReelModel

class UnitActionCallback(private val type: Int) : (Any?) -> Any? {
    /**
     * Each cast is non-null, so a null input or one of another type throws ClassCastException; for
     * example, code 6 with a Double fails because only a Float passes.
     */
    override fun invoke(input: Any?): Any? = when (type) {
        0 -> {
            input as StorageResult
            Unit
        }
        1 -> {
            input as LinkInfo
            Unit
        }
        2 -> {
            input as GameInfo
            Unit
        }
        3 -> {
            input as GameInfo
            Unit
        }
        4 -> {
            input as String
            Unit
        }
        // The input state is left as it is, and a new copy whose install status is Installing is
        // returned.
        5 -> {
            (input as GameProfileUiState).copy(installStatus = InstallStatus.Installing)
        }
        6 -> {
            input as Float
            Unit
        }
        7 -> {
            input as ReelModel
            Unit
        }
        else -> {
            input as ReelModel
            Unit
        }
    }
}
