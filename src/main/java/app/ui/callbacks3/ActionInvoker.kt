/*
 * Casts captured and extra to the types each kind expects, so a value of another type throws when
 * invoked.
 */
package app.ui.callbacks3

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.gamelauncher.ui.leaderboard.Rank
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.user.YTContentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 按 kind 分发的无参闭包：转交字符串或套餐回调、在协程中展开底部弹窗、按排名用户 id 回调、筛选原创视频后回调。 */
class ActionInvoker(
    kind: Int,
    captured: Any?,
    extra: Any?,
) : Function0<Any?> {
    val extra = extra
    val captured = captured
    val kind = kind

    /**
     * Takes the same values in another order and forwards them to the primary constructor.
     */
    constructor(extra: Any?, captured: Function1<*, *>, kind: Int) : this(kind, captured, extra)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val action = captured as (String) -> Unit
            action(extra as String)
        }
        1 -> {
            val scope = captured as CoroutineScope
            val state = extra as BottomSheetState
            // launch returns at once and expand runs later in the scope, so this branch returns
            // Unit rather than the Job.
            scope.launch { state.expand() }
            Unit
        }
        2 -> {
            val data = extra as Rank?
            val onUserClick = captured as (String) -> Unit
            // Skips the callback when the rank or its userId is null.
            data?.userId?.let { uid -> onUserClick(uid) }
            Unit
        }
        3 -> {
            val onPlanClick = captured as (PlanInfo) -> Unit
            onPlanClick(extra as PlanInfo)
        }
        else -> {
            val state = extra as YTContentState
            val navigate = captured as (Any?) -> Unit
            if (!state.ytVideos.isNullOrEmpty()) {
                // If no video is ORIGINAL, navigate still gets an empty list; only a null or empty
                // ytVideos skips the call.
                navigate(state.ytVideos.filter { it.state == YtVideoState.ORIGINAL })
            }
            Unit
        }
    }
}
