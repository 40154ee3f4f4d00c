/*
 * Refreshes the profile screen: it sets a loading flag, runs a delay and the user-profile fetch in
 * parallel, and refreshes the current page's content meanwhile. Once both parallel jobs finish, it
 * stores the profile.
 */
package com.syrinia.gamelauncher.ui.user

import timber.log.Timber
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

private suspend fun UserProfileViewModel.refreshCoroutine(pageIndex: Int, isManual: Boolean, forceRefreshUser: Boolean, pageSession: String) = coroutineScope {
    Timber.d("refresh pageIndex $pageIndex, isManual $isManual, forceRefreshUser $forceRefreshUser")
    // Manual refreshes set a different flag than automatic ones.
    if (isManual) {
        setState(EnableFlagUpdate)
    } else {
        setState(EnableSecondFlagUpdate)
    }
    //并行执行延时和获取用户数据的请求 两者完成后再更新用户信息
    val fromBottomNav = state.value.fromBottomNav
    val delay = async { delayAction(fromBottomNav) }
    val userProfileJob = async {
        fetchUserProfileAction(
            fromBottomNav,
            this@refreshCoroutine,
            forceRefreshUser,
            isManual,
            pageSession
        )
    }
    // Page 0 reloads the game profile; any other index reloads activity.
    when (pageIndex) {
        0 -> {
            setState(SetGameProfileUpdate(refreshGameProfile(pageSession)))
        }
        else -> {
            setState(SetActivityStateUpdate(refreshActivity()))
        }
    }
    val userProfile = userProfileJob.await()
    // Awaiting the delay keeps the profile update from landing before it ends.
    delay.await()
    setState(SetUserProfileUpdate(userProfile))
    // Only manual refreshes clear the flags afterwards.
    if (isManual) {
        setState(ResetFlagsUpdate)
    }
}
