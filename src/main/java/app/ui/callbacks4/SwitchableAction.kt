/*
 * Packs three different parameterless actions into one function object. Its kind picks the branch,
 * and its three untyped slots supply that branch's inputs. Each branch casts the slots to the
 * types it expects, so a caller must pair each kind with matching slot values; a mismatch throws
 * ClassCastException on invoke.
 */
package app.ui.callbacks4

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherNavigator
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel
import com.syrinia.gamelauncher.ui.reels.publish.LoadTutorialBannerCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Several no-argument callbacks merged into one class; [kind] selects which one runs. */
class SwitchableAction(
    val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : () -> Any {
    override fun invoke(): Any {
        // Kinds 0 and 1 are matched exactly; every other value, negatives included, takes the last
        // branch.
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val addGameInOXO = first as (GameInfo) -> Unit
                // The third-slot callback runs only after addGameInOXO returns, so it never runs
                // if that call throws.
                addGameInOXO(second as GameInfo)
                (third as () -> Unit)()
            }
            1 -> {
                val viewModel = first as LauncherViewModel
                val launcherNavigator = second as LauncherNavigator
                val showBackgroundDetectDialog = third as MutableState<Boolean>
                // Hiding the dialog is the last step, so the dialog state turns false only after
                // both calls return without throwing.
                viewModel.enableBackgroundDetect()
                launcherNavigator.startGamingService()
                showBackgroundDetectDialog.value = false
            }
            else -> {
                val coroutineScope = first as CoroutineScope
                val context = second as Context
                val bottomSheetState = third as BottomSheetState
                // launch returns at once, so invoke does not wait for the banner to load. The
                // branch yields Unit rather than the launched Job.
                coroutineScope.launch {
                    LoadTutorialBannerCoroutine(context, bottomSheetState)
                }
                Unit
            }
        }
    }
}
