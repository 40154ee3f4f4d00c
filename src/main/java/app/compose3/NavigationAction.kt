/*
 * Handlers that reach into a coroutine scope, the hosting activity, a navigator or a view model
 * when invoked. One runs a callback and then collapses a bottom sheet in a coroutine; one pops the
 * back stack before switching to the screen recorder.
 */
package app.compose3

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherNavigator
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import com.syrinia.gamelauncher.ui.friendship.CollapseSheetAction
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * CollapsePanelAction：先触发回调，再在协程中处理底部面板。
 */
class CollapsePanelAction(
    val triggerApply: () -> Unit,
    val scope: CoroutineScope,
    val sheetState: BottomSheetState
) : (Int) -> Unit {
    /**
     * The Int argument is ignored; triggerApply runs synchronously, before the collapse coroutine
     * is launched.
     */
    override fun invoke(value: Int) {
        triggerApply()
        scope.launch(block = CollapseSheetAction(sheetState))
    }

}

/**
 * 清空返回栈后切换到录屏页面。
 */
class SwitchToScreenRecorderAction(val context: Context) : () -> Unit {
    override fun invoke() {
        val activity = context.findActivity() as FragmentActivity
        activity.supportFragmentManager.popBackStack(null, 1)
        (activity as MainViewCallback).switchToScreenRecorder()
    }
}

class OpenOxoPlayAction(val navigator: LauncherNavigator) : () -> Unit {
    override fun invoke() {
        Analytics.logClickOXOPlay()
        navigator.openOXOPlay()
    }
}

class BillingDealerProvider(val `$viewModel`: ZendeNexViewModel) : () -> Any? {
    /**
     * Reads billingDealer on every call rather than capturing it at construction.
     */
    override fun invoke(): Any? = `$viewModel`.billingDealer
}
