/*
 * Click handlers built as function objects, each capturing what it needs at construction and doing
 * its work only when invoked. Several log an analytics event first and then run the action, so the
 * event is recorded before the action has any effect. Others gate the action: one behind a login
 * check, one behind the camera permission, and one opens a bottom sheet in a coroutine launched in
 * the given scope.
 */
package app.callbacks6

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import app.actions.DeferredAction
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ExpandSheetEffect
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnnouncementCtaClickAction(val `$info`: AnnouncementInfo, val `$onClick`: () -> Unit) : () -> Unit {
    override fun invoke() {
        Analytics.logClickAnnouncementCTA(`$info`.id)
        `$onClick`()
    }
}

/**
 * 先经过登录校验，再执行动作。
 */
class LoginCheckedClickAction(
    val `$checkLoginBeforeAction`: (() -> Unit) -> Unit,
    val `$action`: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The action is wrapped in DeferredAction and handed to the checker, so whether and when
        // it runs is decided by that checker, not by this class.
        `$checkLoginBeforeAction`(DeferredAction(`$action`, 0))
    }
}

class CancelHighlightEditAction(
    val `$context`: Context,
    val `$showConfirmToLeaveDialog`: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        Analytics.logClickHighlightEditCancel()
        `$showConfirmToLeaveDialog`.value = false
        // Throws ClassCastException if the activity found from the context is not a
        // FragmentActivity.
        val activity = `$context`.findActivity() as FragmentActivity
        activity.supportFragmentManager.popBackStack(null, 1)
    }
}

class ClickActionCallback3(val `$onNavigateUp`: () -> Unit, val `$showConfirmToLeaveDialog`: MutableState<Boolean?>) : () -> Unit {
    override fun invoke() {
        Analytics.logClickHighlightEditLeaveOk()
        // The dialog flag is cleared before navigating up, and is set to false rather than null.
        `$showConfirmToLeaveDialog`.value = false
        `$onNavigateUp`()
    }
}

/**
 * 已授权相机权限时执行点击，否则申请权限。
 */
@OptIn(ExperimentalPermissionsApi::class)
class CameraClickAction(
    val `$cameraPermissionState`: PermissionState,
    val `$onCameraClick`: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (`$cameraPermissionState`.status.isGranted) {
            `$onCameraClick`()
        } else {
            // Without a grant, the click itself is skipped in this call and only the permission
            // request is launched.
            `$cameraPermissionState`.launchPermissionRequest()
        }
    }
}

class OpenActionSheetAction(
    val `$scope`: CoroutineScope,
    val `$actionSheetState`: BottomSheetState
) : () -> Unit {
    override fun invoke() {
        `$scope`.launch(block = ExpandSheetEffect(`$actionSheetState`))
    }
}

class GameResumeClickAction(
    val `$onClick`: (GameResumeUiModel) -> Unit,
    val `$gameResumeUiModel`: GameResumeUiModel
) : () -> Unit {
    override fun invoke() {
        `$onClick`(`$gameResumeUiModel`)
    }
}
