/*
 * Turns user actions, screen changes and account facts into analytics records and passes each one
 * to AnalyticsBus.post. The Analytics singleton holds no state of its own. Most methods build a
 * Data.Event from a fixed event name and a small parameter map. Screen tracking builds
 * Data.ScreenView, Data.GameScreenView or Data.UserScreenView instead, and the set* methods post
 * dedicated Data types for user properties. On the way, event parameters are normalised: booleans
 * become "1" or "0", nullable ids become "" or are left out, millisecond durations become whole
 * seconds, and a "POST" type string becomes "normal" or "youtube". Several entry points share
 * helpers: post-detail, game-profile and booster screens all go through logGameScreenView, and
 * logUserLogin posts its event before calling setUser.
 */
package com.syrinia.core.bus

import com.syrinia.core.bus.AnalyticsBus.Data
import com.fondesa.kpermissions.PermissionStatus
import org.json.JSONObject
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

/**
 * Callers use this object as a static facade, for example Analytics.logClickOk(). The event names
 * and map keys written here are exactly what AnalyticsBus receives, so renaming a string or key
 * changes the recorded data for every caller of that method.
 */
object Analytics {
    /**
     * Records a tap on a feed post with the post id, the game package and a two-valued post type.
     * logPostLike, logPostView and logClickDeletePost repeat the same type mapping under other
     * event names, so a change to the mapping has to be made in all four.
     */
    fun logPostClick(postId: String, pkgName: String, type: String) {
        Timber.d("type $type")
        // The comparison is exact and case-sensitive. "POST" gives "normal", while "YOUTUBE",
        // "post" or an empty string all give "youtube".
        val postType = if (type == "POST") "normal" else "youtube"
        AnalyticsBus.post(
            Data.Event(
                "click_post", mapOf(
                    "post_id" to postId,
                    "game_id" to pkgName,
                    "post_type" to postType
                )
            )
        )
    }

    /**
     * Same parameters and type mapping as logPostClick; only the event name differs.
     */
    fun logPostLike(postId: String, pkgName: String, type: String) {
        Timber.d("type $type")
        val postType = if (type == "POST") "normal" else "youtube"
        AnalyticsBus.post(
            Data.Event(
                "click_post_like", mapOf(
                    "post_id" to postId,
                    "game_id" to pkgName,
                    "post_type" to postType
                )
            )
        )
    }

    /**
     * Same shape as logPostClick, recorded under the view_post name.
     */
    fun logPostView(postId: String, pkgName: String, type: String) {
        Timber.d("type $type")
        val postType = if (type == "POST") "normal" else "youtube"
        AnalyticsBus.post(
            Data.Event(
                "view_post", mapOf(
                    "post_id" to postId,
                    "game_id" to pkgName,
                    "post_type" to postType
                )
            )
        )
    }

    /**
     * The type arrives as a Boolean here, and true maps to "youtube", the reverse of the string
     * test in logPostClick. The result is recorded as a game screen view named "post_detail", with
     * post_id and post_type sent as extras next to the game id.
     */
    fun logPostDetailScreen(pkgName: String, isVideo: Boolean, postId: String) {
        val postType = if (isVideo) "youtube" else "normal"
        logGameScreenView(
            "post_detail", pkgName, mapOf(
                "post_id" to postId,
                "post_type" to postType
            )
        )
    }

    /**
     * With a single argument, logScreenView uses the same string for both the screen name and the
     * class name.
     */
    fun logPostDetailViolation() {
        logScreenView("post_detail_violation")
    }

    /**
     * Game
     */
    fun logGameProfileHighlightScreen(pkgName: String, isInstalled: Boolean) {
        // install_game is sent as the string "1" or "0", not as a Boolean. The three game-profile
        // methods differ only in the screen name they pass.
        logGameScreenView("game_profile_highlight", pkgName, mapOf("install_game" to if (isInstalled) "1" else "0"))
    }

    fun logGameProfileYTScreen(pkgName: String, isInstalled: Boolean) {
        logGameScreenView("game_profile_youtube", pkgName, mapOf("install_game" to if (isInstalled) "1" else "0"))
    }

    fun logGameProfilePostScreen(pkgName: String, isInstalled: Boolean) {
        logGameScreenView("game_profile_post", pkgName, mapOf("install_game" to if (isInstalled) "1" else "0"))
    }

    /**
     * Shared helper for game-scoped screens. Callers that give no extra send an empty map.
     * logPostDetailScreen, the three game-profile methods and logBoosterScreenView all end here.
     */
    fun logGameScreenView(screenName: String, gameId: String, extra: Map<String, Any> = emptyMap()) {
        val event = Data.GameScreenView(screenName, gameId, extra)
        AnalyticsBus.post(event)
    }

    /**
     * Posts a user-scoped screen view that carries the id of the profile being viewed, separately
     * from any logged-in user set through setUser.
     */
    fun logUserScreenView(screenName: String, targetUserId: String) {
        AnalyticsBus.post(Data.UserScreenView(screenName, targetUserId))
    }

    /**
     * A null gameId selects the Event constructor that takes no parameter map, so game_id is
     * absent rather than sent empty. logClickShare follows the same pattern.
     */
    fun logClickLeaderboard(gameId: String? = null) {
        if (gameId != null) {
            AnalyticsBus.post(Data.Event("click_leaderboard", mapOf("game_id" to gameId)))
        } else {
            AnalyticsBus.post(Data.Event("click_leaderboard"))
        }
    }

    fun logViewLeaderboardSnackbar() {
        AnalyticsBus.post(Data.Event("view_leaderboard_snackbar"))
    }

    /**
     * Reuses the generic click_login event name and tells this case apart with a screen_name
     * parameter. logClickLogin sends the same name with no parameters.
     */
    fun logLeaderboardLoginScreen() {
        AnalyticsBus.post(Data.Event("click_login", mapOf("screen_name" to "leaderboard_login")))
    }

    // หน้า Leaderboard
    fun logLeaderboardPullToRefresh() {
        // The location is carried as a screen_name parameter rather than in the event name, so
        // other screens could reuse pull_refresh with a different value.
        AnalyticsBus.post(Data.Event("pull_refresh", mapOf("screen_name" to "leaderboard")))
    }

    fun logClickDeleteRecording() {
        AnalyticsBus.post(Data.Event("click_windows_high_p_missing"))
    }

    fun logViewBackgroundDetectionDialog() {
        AnalyticsBus.post(Data.Event("view_long_permissions_record"))
    }

    fun logViewConfirmDeleteRecordingDialog() {
        AnalyticsBus.post(Data.Event("view_windows_high_p_missing"))
    }

    /**
     * logAppUninstall, logClickOpenGame, logClickAppLaunch and logAppRemove all send the package
     * name under the key game_id.
     */
    fun logAppUninstall(pkgName: String) {
        AnalyticsBus.post(Data.Event("click_uninstall_app", mapOf("game_id" to pkgName)))
    }

    fun logClickOpenGame(pkgName: String) {
        AnalyticsBus.post(Data.Event("click_open_app", mapOf("game_id" to pkgName)))
    }

    fun logClickAppLaunch(pkgName: String) {
        AnalyticsBus.post(Data.Event("click_app_launch_boost", mapOf("game_id" to pkgName)))
    }

    fun logClickGameProfile(gameId: String) {
        AnalyticsBus.post(Data.Event("click_game_profile", mapOf("game_id" to gameId)))
    }

    fun logViewToastProducingHighlight() {
        AnalyticsBus.post(Data.Event("view_toast_high_p_making"))
    }

    fun logViewAiCutHintDialog() {
        AnalyticsBus.post(Data.Event("view_windows_high_support_try"))
    }

    fun logClickTryHighlight() {
        AnalyticsBus.post(Data.Event("click_windows_high_info_click_highlight"))
    }

    fun logViewShareHighlight() {
        AnalyticsBus.post(Data.Event("view_windows_highlight_share"))
    }

    fun logViewVideoNoSound() {
        AnalyticsBus.post(Data.Event("view_windows_high_no_sound"))
    }

    fun logViewVideoTimeShort() {
        AnalyticsBus.post(Data.Event("view_windows_high_limit_short"))
    }

    fun logViewVideoLimitTime() {
        AnalyticsBus.post(Data.Event("view_windows_high_limit_time"))
    }

    fun logViewHighlightFeedback() {
        AnalyticsBus.post(Data.Event("view_windows_high_feedback"))
    }

    /**
     * Packs both ratings into one string parameter. For example, q1Star 4 and q2Star 5 give
     * "1_4,2_5". The values are not range-checked, so 0 or a negative number passes through
     * unchanged.
     */
    fun logViewHighlightFeedbackOk(q1Star: Int, q2Star: Int) {
        val feedbackStr = "1_$q1Star,2_$q2Star"
        AnalyticsBus.post(
            Data.Event(
                "view_windows_high_feedback_toast_ok",
                mapOf("feedback" to feedbackStr)
            )
        )
    }

    fun logViewToastSaveHighlightSuccess() {
        AnalyticsBus.post(Data.Event("view_toast_high_save_ok"))
    }

    fun logViewToastNotifySupport() {
        AnalyticsBus.post(Data.Event("view_toast_high_notify_support"))
    }

    fun logViewCutIntroBottomSheet() {
        AnalyticsBus.post(Data.Event("view_windows_high_info"))
    }

    fun logClickCutIntroBanner() {
        AnalyticsBus.post(Data.Event("click_high_info_banner"))
    }

    fun logViewCutTutorialBottomSheet() {
        AnalyticsBus.post(Data.Event("view_windows_high_info_tutorial"))
    }

    fun logViewCutSupportGameDialog() {
        AnalyticsBus.post(Data.Event("view_windows_high_info_support"))
    }

    fun logViewEndGameDialog() {
        AnalyticsBus.post(Data.Event("view_windows_game_leave"))
    }

    fun logClickCancel() {
        AnalyticsBus.post(Data.Event("click_cancel"))
    }

    fun logClickLeaveAiCut() {
        AnalyticsBus.post(Data.Event("click_window_high_p_leave_ok"))
    }

    fun logClickUploadCover() {
        AnalyticsBus.post(Data.Event("click_vip_profile_background_upload"))
    }

    fun logClickEditBio() {
        AnalyticsBus.post(Data.Event("click_edit_introduce"))
    }

    fun logViewEpicAiDurationLimit() {
        AnalyticsBus.post(Data.Event("view_windows_vip_high_limit_time"))
    }

    fun logViewEpicAiDurationLimitSubscribe() {
        AnalyticsBus.post(Data.Event("click_windows_vip_high_limit_time"))
    }

    fun logViewUniAiDurationLimit() {
        AnalyticsBus.post(Data.Event("view_windows_vip_high_limit_time_uniai"))
    }

    fun logViewUniAiDurationLimitSubscribe() {
        AnalyticsBus.post(Data.Event("click_window_vip_high_limit_time_uniai"))
    }

    /**
     * is_self is "1" for the user's own profile list and "0" otherwise. logClickFollowing encodes
     * it the same way.
     */
    fun logClickFans(isSelf: Boolean) {
        AnalyticsBus.post(Data.Event("click_fans", mapOf("is_self" to if (isSelf) "1" else "0")))
    }

    fun logClickFollowing(isSelf: Boolean) {
        AnalyticsBus.post(Data.Event("click_followplayers", mapOf("is_self" to if (isSelf) "1" else "0")))
    }

    fun logClickVipHelp() {
        AnalyticsBus.post(Data.Event("click_vip_help"))
    }

    fun logClickVipLauncher() {
        AnalyticsBus.post(Data.Event("click_vip_launcher"))
    }

    fun logClickVipScreenRecorder() {
        AnalyticsBus.post(Data.Event("click_vip_highlight"))
    }

    /**
     * The map is built step by step so that only the optional values supplied appear. For example,
     * shareType "save" with durationInSeconds 12 and no size gives {share_type=save, duration=12}.
     * logClickRecordShare posts the same event name, but it always includes duration and size.
     */
    fun logClickShareRecording(shareType: String, durationInSeconds: Int? = null, size: Long? = null) {
        val customMap = mutableMapOf<String, Any>("share_type" to shareType)
        durationInSeconds?.let { customMap["duration"] = durationInSeconds }
        size?.let { customMap["size"] = size }
        AnalyticsBus.post(Data.Event("click_record_item_share", customMap))
    }

    /**
     * Each null argument drops its key instead of sending "", unlike logClickSaveHighlight. The
     * LinkedHashMap keeps keys in the order game_id, highlight_id, share_type. If all three
     * arguments are null, the event carries an empty map.
     */
    fun logClickShareHighlight(gameId: String?, cutId: String?, shareType: String? = null) {
        val customMap = LinkedHashMap<String, Any>()
        if (gameId != null) {
            customMap["game_id"] = gameId
        }
        if (cutId != null) {
            customMap["highlight_id"] = cutId
        }
        if (shareType != null) {
            customMap["share_type"] = shareType
        }
        AnalyticsBus.post(Data.Event("click_high_share", customMap))
    }

    /**
     * Overload for callers that have only a share type. A one-argument call resolves here because
     * the other overload needs at least gameId and cutId.
     */
    fun logClickShareHighlight(shareType: String) {
        val customMap = mutableMapOf("share_type" to shareType)
        AnalyticsBus.post(Data.Event("click_high_share", customMap))
    }

    /**
     * Posts the same event name as logClickScreenshotShare, but adds a share_type parameter, so
     * consumers receive both shapes under one name.
     */
    fun logClickShareScreenshot(shareType: String) {
        val customMap = mutableMapOf("share_type" to shareType)
        AnalyticsBus.post(Data.Event("click_screenshot_share", customMap))
    }

    /**
     * An explicit empty map is passed here and for the other floating-record controls, rather than
     * the Event constructor without a map.
     */
    fun logClickRecordStart() {
        AnalyticsBus.post(Data.Event("click_floating_record_start", emptyMap()))
    }

    fun logClickRecordPause() {
        AnalyticsBus.post(Data.Event("click_floating_record_pause", emptyMap()))
    }

    fun logClickRecordResume() {
        AnalyticsBus.post(Data.Event("click_floating_record_resume", emptyMap()))
    }

    /**
     * Integer division truncates toward zero: 1999 ms gives 1 and 999 ms gives 0. A null gameId is
     * sent as an empty string, so the game_id key is always present.
     */
    fun logClickRecordStop(durationInMillis: Int, gameId: String?) {
        val duration = durationInMillis / 1000
        AnalyticsBus.post(
            Data.Event(
                "click_floating_record_stop", mapOf(
                    "duration" to duration,
                    "game_id" to (gameId ?: "")
                )
            )
        )
    }

    fun logClickRecordItem() {
        AnalyticsBus.post(Data.Event("click_record_item", emptyMap()))
    }

    fun logClickRecordClose() {
        AnalyticsBus.post(Data.Event("click_floating_record_close", emptyMap()))
    }

    /**
     * Same event name as logClickShareRecording, but this version always sends whole-second
     * duration, size and game_id, with a null gameId sent as "".
     */
    fun logClickRecordShare(durationInMillis: Int, size: Long, gameId: String?) {
        val duration = durationInMillis / 1000
        AnalyticsBus.post(
            Data.Event(
                "click_record_item_share", mapOf(
                    "duration" to duration,
                    "size" to size,
                    "game_id" to (gameId ?: "")
                )
            )
        )
    }

    /**
     * Uses the same millisecond-to-second truncation and the same null-to-empty game_id rule as
     * logClickRecordShare.
     */
    fun logClickRecordDelete(durationInMillis: Int, size: Long, gameId: String?) {
        val duration = durationInMillis / 1000
        AnalyticsBus.post(
            Data.Event(
                "click_record_item_delete", mapOf(
                    "duration" to duration,
                    "size" to size,
                    "game_id" to (gameId ?: "")
                )
            )
        )
    }

    fun logClickScreenshot() {
        AnalyticsBus.post(Data.Event("click_floating_screenshot", emptyMap()))
    }

    fun logClickScreenshotDelete() {
        AnalyticsBus.post(Data.Event("click_screenshot_delete", emptyMap()))
    }

    /**
     * Posts click_screenshot_share with an empty map. logClickShareScreenshot posts the same name
     * with a share_type.
     */
    fun logClickScreenshotShare() {
        AnalyticsBus.post(Data.Event("click_screenshot_share", emptyMap()))
    }

    /**
     * A null cutId is sent as an empty string, so highlight_id is always present.
     */
    fun logShowNotificationHighlightFail(cutId: String?) {
        AnalyticsBus.post(Data.Event("notify_sys_high_fail", mapOf("highlight_id" to (cutId ?: ""))))
    }

    fun logShowNotificationHighlightFailNoVideo() {
        AnalyticsBus.post(Data.Event("notify_sys_high_fail_missing"))
    }

    fun logShowNotificationHighlightSuccess() {
        AnalyticsBus.post(Data.Event("notify_sys_high_ok"))
    }

    /**
     * Uses the same null-to-empty rule for highlight_id as logShowNotificationHighlightFail.
     */
    fun logClickFailHighlight(cutId: String?) {
        AnalyticsBus.post(
            Data.Event(
                "click_window_high_p_cut_fail_delete",
                mapOf("highlight_id" to (cutId ?: ""))
            )
        )
    }

    /**
     * Both ids fall back to "" when null, so the map always carries exactly two keys.
     */
    fun logClickSaveHighlight(gameId: String?, cutId: String?) {
        AnalyticsBus.post(
            Data.Event(
                "click_high_save", mapOf(
                    "game_id" to (gameId ?: ""),
                    "highlight_id" to (cutId ?: "")
                )
            )
        )
    }

    /**
     * Same two keys and fallback as logClickSaveHighlight, under the delete event name.
     */
    fun logClickDeleteHighlight(gameId: String?, cutId: String?) {
        AnalyticsBus.post(
            Data.Event(
                "click_high_delete", mapOf(
                    "game_id" to (gameId ?: ""),
                    "highlight_id" to (cutId ?: "")
                )
            )
        )
    }

    fun logViewWindowSaveHighlight() {
        AnalyticsBus.post(Data.Event("view_windows_high_save"))
    }

    fun logClickGoHighlight() {
        AnalyticsBus.post(Data.Event("click_go_highlight"))
    }

    fun logClickHighlight() {
        AnalyticsBus.post(Data.Event("click_highlight"))
    }

    fun logClickHighlightItem() {
        AnalyticsBus.post(Data.Event("click_highlight_item"))
    }

    fun logClickHighlightState() {
        AnalyticsBus.post(Data.Event("click_highlight_state"))
    }

    fun logClickRepliedHighlight() {
        AnalyticsBus.post(Data.Event("view_toast_high_reply_send_ok"))
    }

    /**
     * System notification logging
     */
    fun logViewNotificationPermDialog() {
        AnalyticsBus.post(Data.Event("view_windows_notify_sys"))
    }

    /**
     * The allow and deny choices are separate event names rather than one event with a result
     * parameter.
     */
    fun logClickNotificationPermAllow() {
        AnalyticsBus.post(Data.Event("click_windows_notify_sys_allow"))
    }

    fun logClickNotificationPermDeny() {
        AnalyticsBus.post(Data.Event("click_windows_notify_sys_deny"))
    }

    fun logShowEditorSubscriptionWindow() {
        AnalyticsBus.post(Data.Event("view_windows_vip_go_buy_highlight_edit"))
    }

    fun logShowSubscriptionWindow() {
        AnalyticsBus.post(Data.Event("view_windows_vip_go_buy"))
    }

    fun logClickSubscribeButton() {
        AnalyticsBus.post(Data.Event("click_vip_go_buy"))
    }

    fun logClickManageSubscriptionButton() {
        AnalyticsBus.post(Data.Event("click_vip_go_console"))
    }

    fun logClickSubscribeOnNoRewardAdForCutUpload() {
        AnalyticsBus.post(Data.Event("click_window_vip_high_p_ad_fail"))
    }

    fun logViewFriendFeatureDescription() {
        AnalyticsBus.post(Data.Event("view_windows_friend_info"))
    }

    /**
     * The tag becomes part of the event name itself. For example, tag "photo" yields
     * "view_toast_edit_game_resume_photo_ok", so every distinct tag value a caller supplies
     * produces a distinct event name.
     */
    fun logViewEditGameResumeToast(gameId: String, tag: String) {
        AnalyticsBus.post(Data.Event("view_toast_edit_game_resume_${tag}_ok", mapOf("game_id" to gameId)))
    }

    fun logViewGameResumeCard() {
        AnalyticsBus.post(Data.Event("view_game_resume_card"))
    }

    fun logOpenGameResumeCard(gameId: String) {
        AnalyticsBus.post(Data.Event("click_game_resume_card", mapOf("game_id" to gameId)))
    }

    /**
     * logClickEditGameResumePhoto, logClickEditGameResumeTag, logClickEditGameResumeId and
     * logClickCopyGameResumeId each carry only game_id, and they are told apart by event name.
     */
    fun logClickEditGameResumePhoto(gameId: String) {
        AnalyticsBus.post(Data.Event("click_edit_game_resume_photo", mapOf("game_id" to gameId)))
    }

    fun logClickEditGameResumeTag(gameId: String) {
        AnalyticsBus.post(Data.Event("click_edit_game_resume_tag", mapOf("game_id" to gameId)))
    }

    fun logClickEditGameResumeId(gameId: String) {
        AnalyticsBus.post(Data.Event("click_edit_game_resume_id", mapOf("game_id" to gameId)))
    }

    fun logClickCopyGameResumeId(gameId: String) {
        AnalyticsBus.post(Data.Event("click_copy_game_resume_id", mapOf("game_id" to gameId)))
    }

    /**
     * Top Hint
     */
    fun logViewTopHintOfLevel(gameId: String) {
        // The level and point hints differ only in event name; both carry the game id.
        AnalyticsBus.post(Data.Event("view_top_game_level", mapOf("game_id" to gameId)))
    }

    fun logViewTopHintOfPoint(gameId: String) {
        AnalyticsBus.post(Data.Event("view_top_game_point", mapOf("game_id" to gameId)))
    }

    /**
     * Friend Request
     */
    fun logClickSendFriendRequest() {
        AnalyticsBus.post(Data.Event("click_friend_request_send"))
    }

    fun logClickViewFriendRequestList() {
        AnalyticsBus.post(Data.Event("click_friend_request_list"))
    }

    fun logClickFriendshipTypeFriend() {
        AnalyticsBus.post(Data.Event("click_friend_list"))
    }

    fun logClickHotGameTypePlaying() {
        AnalyticsBus.post(Data.Event("click_hotgame_tag_playing"))
    }

    fun logClickHotGameTypeThisWeek() {
        AnalyticsBus.post(Data.Event("click_hotgame_tag_thisweek"))
    }

    fun logClickHotGameTypeHistory() {
        AnalyticsBus.post(Data.Event("click_hotgame_tag_history"))
    }

    /**
     * The three list-view events carry no parameters. The matching click methods below add game_id
     * and install_game for the tapped entry.
     */
    fun logViewHotGameListPlaying() {
        AnalyticsBus.post(Data.Event("view_block_hotgame_playing"))
    }

    fun logViewHotGameListThisWeek() {
        AnalyticsBus.post(Data.Event("view_block_hotgame_thisweek"))
    }

    fun logViewHotGameListHistory() {
        AnalyticsBus.post(Data.Event("view_block_hotgame_history"))
    }

    /**
     * install_game is "1" when the tapped game is installed and "0" otherwise, the same encoding
     * used by the game-profile screens.
     */
    fun logClickHotGameOfPlaying(gameId: String, isInstalled: Boolean) {
        AnalyticsBus.post(
            Data.Event(
                "click_block_hotgame_playing",
                mapOf("game_id" to gameId, "install_game" to if (isInstalled) "1" else "0")
            )
        )
    }

    fun logClickHotGameOfThisWeek(gameId: String, isInstalled: Boolean) {
        AnalyticsBus.post(
            Data.Event(
                "click_block_hotgame_thisweek",
                mapOf("game_id" to gameId, "install_game" to if (isInstalled) "1" else "0")
            )
        )
    }

    fun logClickHotGameOfHistory(gameId: String, isInstalled: Boolean) {
        AnalyticsBus.post(
            Data.Event(
                "click_block_hotgame_history",
                mapOf("game_id" to gameId, "install_game" to if (isInstalled) "1" else "0")
            )
        )
    }

    /**
     * Translation
     */
    fun logClickTranslate() {
        AnalyticsBus.post(Data.Event("click_translate"))
    }

    /**
     * Own settings and another user's settings are separated by event name, not by a parameter
     * such as is_self.
     */
    fun logClickSettings() {
        AnalyticsBus.post(Data.Event("click_setting_self"))
    }

    fun logClickSettingsOthers() {
        AnalyticsBus.post(Data.Event("click_setting_others"))
    }

    /**
     * User Profile
     */
    fun logViewNotFriend() {
        AnalyticsBus.post(Data.Event("view_windows_unfriend"))
    }

    /**
     * Which side hit the friend limit is told apart by event name only: this one is for the target
     * user, and logSelfReachFriendLimit is for the current user.
     */
    fun logTargetUserReachFriendLimit() {
        AnalyticsBus.post(Data.Event("view_windows_friend_limit"))
    }

    fun logSelfReachFriendLimit() {
        AnalyticsBus.post(Data.Event("view_windows_friend_limit_me"))
    }

    fun logViewWindowUserProfile() {
        AnalyticsBus.post(Data.Event("view_windows_user_profile"))
    }

    fun logClickOXOHelper() {
        AnalyticsBus.post(Data.Event("click_oxohelper", emptyMap()))
    }

    fun logClickOXOPlay() {
        AnalyticsBus.post(Data.Event("click_oxo_play"))
    }

    // Common Window
    fun logViewDeleteFriendWindow() {
        AnalyticsBus.post(Data.Event("view_windows_friend_delete"))
    }

    fun logViewReportWindow() {
        AnalyticsBus.post(Data.Event("view_windows_report"))
    }

    // Post
    fun logClickPost() {
        AnalyticsBus.post(Data.Event("click_post_edit", emptyMap()))
    }

    fun logClickPublishAchievement(gameId: String) {
        AnalyticsBus.post(Data.Event("click_post_achievements", mapOf("game_id" to gameId)))
    }

    /**
     * Applies the same exact "POST" check as logPostClick. The Timber line logs the raw type
     * before it is mapped.
     */
    fun logClickDeletePost(postId: String, pkgName: String, type: String) {
        Timber.d("type $type")
        val postType = if (type == "POST") "normal" else "youtube"
        AnalyticsBus.post(
            Data.Event(
                "click_post_delete", mapOf(
                    "post_id" to postId,
                    "game_id" to pkgName,
                    "post_type" to postType
                )
            )
        )
    }

    /**
     * postType is forwarded exactly as given, without the "POST"/"youtube" mapping of
     * logPostClick. Callers must therefore supply the value they want recorded. logViewWindowReply
     * and logPublished behave the same way.
     */
    fun logClickPostReply(gameId: String, postId: String, postType: String) {
        AnalyticsBus.post(
            Data.Event(
                "click_post_reply", mapOf(
                    "game_id" to gameId,
                    "post_id" to postId,
                    "post_type" to postType
                )
            )
        )
    }


    /**
     * The parameter order of this method is package then post id, the reverse of logClickReplyAt.
     * Both send post_id and game_id keys, so the order matters only at the call site.
     */
    fun logOnPostCommentFocused(pkgName: String, postId: String) {
        AnalyticsBus.post(Data.Event("click_reply_edit", mapOf("post_id" to postId, "game_id" to pkgName)))
    }

    fun logClickReplyAt(gameId: String, postId: String) {
        AnalyticsBus.post(Data.Event("click_reply_at", mapOf("game_id" to gameId, "post_id" to postId)))
    }

    fun logViewWindowReply(gameId: String, postId: String, postType: String) {
        AnalyticsBus.post(
            Data.Event(
                "view_windows_reply", mapOf(
                    "game_id" to gameId,
                    "post_id" to postId,
                    "post_type" to postType
                )
            )
        )
    }

    fun logClickPostLink(postId: String) {
        AnalyticsBus.post(Data.Event("click_post_link", mapOf("post_id" to postId)))
    }

    fun logPublished(pkgName: String, postId: String, postType: String) {
        AnalyticsBus.post(Data.Event("view_toast_post_send_ok", mapOf("post_id" to postId, "game_id" to pkgName, "post_type" to postType)))
    }

    fun logCommented(pkgName: String, postId: String) {
        AnalyticsBus.post(Data.Event("view_toast_reply_send_ok", mapOf("post_id" to postId, "game_id" to pkgName)))
    }

    /**
     * The three launcher-sort toasts are separate event names and carry no parameters.
     */
    fun logLauncherSortedByInstallTime() {
        AnalyticsBus.post(Data.Event("view_toast_launcherorder_installtm_ok"))
    }

    fun logLauncherSortedByLaunchTime() {
        AnalyticsBus.post(Data.Event("view_toast_launcherorder_launchtm_ok"))
    }

    fun logLauncherSortedByName() {
        AnalyticsBus.post(Data.Event("view_toast_launcherorder_name_ok"))
    }

    fun logViewLauncherSortingMenu() {
        AnalyticsBus.post(Data.Event("view_windows_launcherorder"))
    }

    fun logAppRemove(pkgName: String) {
        AnalyticsBus.post(Data.Event("click_remove_app", mapOf("game_id" to pkgName)))
    }

    fun logClickSkipView() {
        AnalyticsBus.post(Data.Event("click_skip"))
    }

    fun logClickPrivacy() {
        AnalyticsBus.post(Data.Event("click_privacy", emptyMap()))
    }

    fun logClickTerm() {
        AnalyticsBus.post(Data.Event("click_term", emptyMap()))
    }

    fun logClickUnlockYoutube() {
        AnalyticsBus.post(Data.Event("click_vip_youtube"))
    }

    fun logClickUnlockHistory() {
        AnalyticsBus.post(Data.Event("click_vip_historysingle"))
    }

    fun logClickSubscribeSkipVideoButton() {
        AnalyticsBus.post(Data.Event("click_vip_ad_video"))
    }

    fun logClickUnlockPlayerTag() {
        AnalyticsBus.post(Data.Event("click_vip_followplayers"))
    }

    fun logClickPremiumCover() {
        AnalyticsBus.post(Data.Event("click_vip_profile_background"))
    }

    fun logClickBasicCover() {
        AnalyticsBus.post(Data.Event("click_profile_background"))
    }

    fun logClickNewsGoToLauncher() {
        AnalyticsBus.post(Data.Event("click_news_go_to_launcher", emptyMap()))
    }

    /**
     * name defaults to className, so a one-argument call sends the same string in both fields. The
     * ScreenView receives name first and className second.
     */
    fun logScreenView(className: String, name: String = className) {
        Timber.d("logScreenView name $name")
        AnalyticsBus.post(Data.ScreenView(name, className))
    }

    /**
     * screenName fills both the name and the class field, and preview_type is attached as an
     * extra.
     */
    fun logVideoScreenView(screenName: String, previewType: String) {
        Timber.d("logVideoScreenView name $screenName")
        AnalyticsBus.post(
            Data.ScreenView(
                screenName, screenName, extra = mapOf(
                    "preview_type" to previewType
                )
            )
        )
    }

    /**
     * className only serves as the default for name. The screen is recorded through
     * logGameScreenView, not as a plain ScreenView, so gameId travels with it. Because name comes
     * before the required gameId, a caller that skips name must pass gameId by name.
     */
    fun logBoosterScreenView(className: String, name: String = className, gameId: String) {
        Timber.d("logScreenView name $name")
        logGameScreenView(name, gameId)
    }

    /**
     * The announcement view and its call-to-action click both key the id as notice_id.
     */
    fun logViewAnnouncement(id: String) {
        AnalyticsBus.post(Data.Event("view_tip", mapOf("notice_id" to id)))
    }

    fun logClickAnnouncementCTA(id: String) {
        AnalyticsBus.post(Data.Event("click_tip_go", mapOf("notice_id" to id)))
    }

    fun logClickNotice(id: String) {
        AnalyticsBus.post(Data.Event("click_notice", mapOf("notice_id" to id)))
    }

    fun logClickAppToLauncher(pkgName: String) {
        AnalyticsBus.post(Data.Event("click_app_to_launcher", mapOf("game_id" to pkgName)))
    }

    /**
     * The five bottom-navigation taps each use their own event name with an explicit empty map.
     */
    fun logClickBottomNavigateRecord() {
        AnalyticsBus.post(Data.Event("click_bottom_record", emptyMap()))
    }

    fun logClickBottomNavigateChat() {
        AnalyticsBus.post(Data.Event("click_bottom_chat", emptyMap()))
    }

    fun logClickBottomNavigateForum() {
        AnalyticsBus.post(Data.Event("click_bottom_forum", emptyMap()))
    }

    fun logClickBottomNavigateLauncher() {
        AnalyticsBus.post(Data.Event("click_bottom_launcher", emptyMap()))
    }

    fun logClickBottomNavigateProfile() {
        AnalyticsBus.post(Data.Event("click_bottom_profile", emptyMap()))
    }

    fun logClickForumSignIn() {
        AnalyticsBus.post(Data.Event("click_forum_sign_in", emptyMap()))
    }

    fun logClickHistoryBanner() {
        AnalyticsBus.post(Data.Event("click_history_banner", emptyMap()))
    }

    /**
     * Both values are sent as the Long values received, with no unit conversion or ratio computed
     * here.
     */
    fun logBoostMemory(boostMemory: Long, totalMemory: Long) {
        AnalyticsBus.post(
            Data.Event(
                "boost_memory", mapOf(
                    "boost_memory" to boostMemory,
                    "total_memory" to totalMemory
                )
            )
        )
    }

    /**
     * time is forwarded unchanged, so its unit is whatever the caller measured.
     */
    fun logAICutSpentTime(time: Long) {
        AnalyticsBus.post(Data.Event("ai_cut_spent_time", mapOf("time" to time)))
    }

    fun logClickNews(source: String) {
        AnalyticsBus.post(Data.Event("click_news", mapOf("source" to source)))
    }

    fun logClickHomeBanner() {
        AnalyticsBus.post(Data.Event("click_block_banner_home"))
    }

    fun logViewHomeBanners() {
        AnalyticsBus.post(Data.Event("view_block_banner_home"))
    }

    fun logAddClip() {
        AnalyticsBus.post(Data.Event("click_high_edit_clips_add_new"))
    }

    fun logResetClip() {
        AnalyticsBus.post(Data.Event("click_window_high_edit_clips_reset_ok"))
    }

    fun logClickRewardVideo() {
        AnalyticsBus.post(Data.Event("click_reward_video", emptyMap()))
    }

    fun logClickAdFreeLearnMore() {
        AnalyticsBus.post(Data.Event("click_add_free_learn_more", emptyMap()))
    }

    fun logClickAdFreeLater() {
        AnalyticsBus.post(Data.Event("click_ad_free_later", emptyMap()))
    }

    fun logClickShowAdFree() {
        AnalyticsBus.post(Data.Event("click_show_ad_free", emptyMap()))
    }

    fun logShowAdFreeTip() {
        AnalyticsBus.post(Data.Event("view_ad_free_tip", emptyMap()))
    }

    /**
     * With the default, from_notification is "0". Pass true only when the chat was opened from a
     * notification.
     */
    fun logClickChatRoom(fromNotification: Boolean = false) {
        AnalyticsBus.post(
            Data.Event(
                "click_chat_room",
                mapOf("from_notification" to if (fromNotification) "1" else "0")
            )
        )
    }

    fun logClickAddApp() {
        AnalyticsBus.post(Data.Event("click_add_app_selector", emptyMap()))
    }

    /**
     * logAddShortcut, logSelectGameCategory and logClickInstallGame all use the key game_id,
     * although logSelectGameCategory names its argument id.
     */
    fun logAddShortcut(pkgName: String) {
        AnalyticsBus.post(Data.Event("click_add_app_shortcut", mapOf("game_id" to pkgName)))
    }

    fun logSelectGameCategory(id: String) {
        AnalyticsBus.post(Data.Event("click_add_gametag_ok", mapOf("game_id" to id)))
    }

    fun logViewGameCategory(cat: String) {
        AnalyticsBus.post(Data.Event("view_block_category", mapOf("game_category" to cat)))
    }

    /**
     * An empty package name is reported to Timber as an IllegalArgumentException and no event is
     * posted. A blank but non-empty string such as " " still posts.
     */
    fun logGameAdded(pkgName: String) {
        if (pkgName.isEmpty())
            Timber.e(IllegalArgumentException("pkgName empty"))
        else
            AnalyticsBus.post(Data.Event("view_toast_launcherorder_add_ok", mapOf("game_id" to pkgName)))
    }

    fun logClickInstallGame(pkgName: String) {
        AnalyticsBus.post(Data.Event("click_Install", mapOf("game_id" to pkgName)))
    }

    fun logClickGameTag(gameId: String) {
        AnalyticsBus.post(Data.Event("click_tag_game", mapOf("game_id" to gameId)))
    }

    fun logClickAddGameTag() {
        AnalyticsBus.post(Data.Event("click_add_gametag"))
    }

    fun logClickFloatingRecord() {
        AnalyticsBus.post(Data.Event("click_floating_record"))
    }

    fun logClickOk() {
        AnalyticsBus.post(Data.Event("click_ok"))
    }

    fun logClickGetStarted() {
        AnalyticsBus.post(Data.Event("click_get_started"))
    }

    fun logClickLogin() {
        AnalyticsBus.post(Data.Event("click_login"))
    }

    fun logClickLeave() {
        AnalyticsBus.post(Data.Event("click_leave"))
    }

    fun logClickEdit() {
        AnalyticsBus.post(Data.Event("click_edit"))
    }

    fun logClickReport() {
        AnalyticsBus.post(Data.Event("click_report"))
    }

    fun logHighlightNotExistsDialog() {
        AnalyticsBus.post(Data.Event("view_windows_high_not_exist"))
    }

    fun logClickDiscord() {
        AnalyticsBus.post(Data.Event("click_discord"))
    }

    fun logClickYoutubeSync() {
        AnalyticsBus.post(Data.Event("click_youtube_sync"))
    }

    fun logYoutubeSyncNoContent() {
        AnalyticsBus.post(Data.Event("view_toast_youtube_sync_nocontent"))
    }

    fun logYoutubeSyncSuccess() {
        AnalyticsBus.post(Data.Event("view_toast_youtube_sync_ok"))
    }

    fun logViewFriendRequest() {
        AnalyticsBus.post(Data.Event("view_windows_friend_request"))
    }

    fun logViewFriendRequestSend() {
        AnalyticsBus.post(Data.Event("view_windows_friend_request_send"))
    }

    /**
     * A null gameId selects the Event constructor without a map, so the event has no game_id key
     * at all.
     */
    fun logClickShare(gameId: String? = null) {
        if (gameId != null) {
            AnalyticsBus.post(Data.Event("click_share", mapOf("game_id" to gameId)))
        } else {
            AnalyticsBus.post(Data.Event("click_share"))
        }
    }

    fun logClickToggleVolume() {
        AnalyticsBus.post(Data.Event("click_toggle_volume", emptyMap()))
    }

    fun logNoRewardAdForCutUpload() {
        AnalyticsBus.post(Data.Event("view_window_vip_high_p_ad_fail"))
    }

    fun logSubscribeSuccess() {
        AnalyticsBus.post(Data.Event("view_toast_vip_buy_ok"))
    }

    fun logClickFriendRequestNotification() {
        AnalyticsBus.post(Data.Event("click_notifications_friend_request"))
    }

    fun logClickFriendRequestAcceptedNotification() {
        AnalyticsBus.post(Data.Event("click_notifications_friend_accepted"))
    }

    fun logClickUserPlayingNotification() {
        AnalyticsBus.post(Data.Event("click_notifications_friend_playing"))
    }

    fun logLoginOk() {
        AnalyticsBus.post(Data.Event("login_ok"))
    }

    fun logGoSetupBackgroundDetection() {
        AnalyticsBus.post(Data.Event("click_long_permissions_record_setting"))
    }

    fun logAllowBackgroundDetection() {
        AnalyticsBus.post(Data.Event("click_long_permissions_record_ok"))
    }

    fun logDragClipHandle() {
        AnalyticsBus.post(Data.Event("click_high_edit_clips_drag"))
    }

    fun logSelectClip() {
        AnalyticsBus.post(Data.Event("click_high_edit_clips_add"))
    }

    fun logViewShareScreenshot() {
        AnalyticsBus.post(Data.Event("view_windows_screenshot_share"))
    }

    fun logViewShareRecording() {
        AnalyticsBus.post(Data.Event("view_windows_record_share"))
    }

    /**
     * Posts the login event, with userId as item_id, before the user record goes out through
     * setUser. createdAt goes only to the user record, not to the event.
     */
    fun logUserLogin(userId: String, createdAt: ZonedDateTime?) {
        AnalyticsBus.post(Data.Event("login", mapOf("item_id" to userId)))
        setUser(userId, createdAt)
    }

    /**
     * Unlike event parameters, these property setters pass the raw Boolean inside a dedicated Data
     * type rather than "1"/"0".
     */
    fun setNotificationPermissionEnabled(enabled: Boolean) {
        AnalyticsBus.post(Data.NotificationPermission(enabled))
    }

    fun setReceivePlayingNotificationEnabled(enabled: Boolean) {
        AnalyticsBus.post(Data.ReceivePlayingNotificationEnabled(enabled))
    }

    fun setSendPlayingNotificationEnabled(enabled: Boolean) {
        AnalyticsBus.post(Data.SendPlayingNotificationEnabled(enabled))
    }

    fun setBackgroundDetectEnabled(enabled: Boolean) {
        AnalyticsBus.post(Data.BackgroundDetectEnabled(enabled))
    }

    fun setUsagePermissionProperty(hasPermission: Boolean) {
        AnalyticsBus.post(Data.UsagePermission(hasPermission))
    }

    /**
     * createdAt is optional and defaults to null, so a call with only an id sends a user record
     * without a creation time.
     */
    fun setUser(id: String, createdAt: ZonedDateTime? = null) {
        AnalyticsBus.post(Data.UserData(id, createdAt))
    }

    fun setUserGameInstalled(count: Int) {
        AnalyticsBus.post(Data.InstalledGameCount(count))
    }

    /**
     * id defaults to null when the type alone is being set.
     */
    fun setUserType(typeValue: AnalyticsBus.UserTypeValue, id: String? = null) {
        AnalyticsBus.post(Data.UserType(typeValue, id))
    }

    /**
     * Friend-related events in this group identify the other user under target_user_id.
     */
    fun logViewFriendRequestSendOk(targetUserId: String) {
        AnalyticsBus.post(Data.Event("view_toast_friend_request_send_ok", mapOf("target_user_id" to targetUserId)))
    }

    fun logViewFriendDeleted(targetUserId: String) {
        AnalyticsBus.post(Data.Event("view_toast_friend_delete", mapOf("target_user_id" to targetUserId)))
    }

    fun logClickSendMessage(targetUserId: String) {
        AnalyticsBus.post(Data.Event("click_chat_send", mapOf("target_user_id" to targetUserId)))
    }

    fun logClickNotificationFollow() {
        AnalyticsBus.post(Data.Event("click_notifications_follow"))
    }

    /**
     * Posts the same click_follow name as logClickFollow with no parameters, so the two calls
     * produce identical records.
     */
    fun logClickNotificationFollowButton() {
        AnalyticsBus.post(Data.Event("click_follow"))
    }

    fun logClickNotificationEntry() {
        AnalyticsBus.post(Data.Event("click_notifications"))
    }

    fun logClickNotificationHighSupport() {
        AnalyticsBus.post(Data.Event("click_notifications_high_support"))
    }

    fun logClickNotificationProfileViolation() {
        AnalyticsBus.post(Data.Event("click_notifications_violation_photo"))
    }

    fun logClickNotificationHighPostFollow() {
        AnalyticsBus.post(Data.Event("click_notifications_high_post_follow"))
    }

    fun logClickNotificationReelReply() {
        AnalyticsBus.post(Data.Event("click_notifications_high_reply"))
    }

    fun logClickNotificationReply() {
        AnalyticsBus.post(Data.Event("click_notifications_reply"))
    }

    fun logClickNotificationYTUpdate() {
        AnalyticsBus.post(Data.Event("click_notifications_youtube_update"))
    }

    fun logClickNotificationLeaderboard() {
        AnalyticsBus.post(Data.Event("click_notifications_leaderboard"))
    }

    fun logClickNotificationLike() {
        AnalyticsBus.post(Data.Event("click_notifications_like"))
    }

    fun logClickNotificationPremiumError() {
        AnalyticsBus.post(Data.Event("click_notifications_vip_buy_error"))
    }

    fun logClickNotificationPremiumRecovery() {
        AnalyticsBus.post(Data.Event("click_notifications_vip_buy_ok"))
    }

    /**
     * The missing-file case and the general failure are separate event names, chosen by the flag.
     * Neither carries a highlight id.
     */
    fun logClickNotificationHighlightFail(isFileMissing: Boolean) {
        if (isFileMissing) {
            AnalyticsBus.post(Data.Event("click_notifications_high_fail_missing"))
        } else {
            AnalyticsBus.post(Data.Event("click_notifications_high_fail"))
        }
    }

    fun logClickFollow() {
        AnalyticsBus.post(Data.Event("click_follow"))
    }

    fun logClickUnFollow() {
        AnalyticsBus.post(Data.Event("click_unfollow"))
    }

    fun logClickReelComment() {
        AnalyticsBus.post(Data.Event("click_high_post_reply"))
    }

    fun logClickReelLikeNotification() {
        AnalyticsBus.post(Data.Event("click_notifications_high_post_like"))
    }

    fun logViewAICutInMaintenance() {
        AnalyticsBus.post(Data.Event("view_windows_high_maintain"))
    }

    /**
     * The token is passed through as given, including null.
     */
    fun updatePushToken(token: String?) {
        AnalyticsBus.post(Data.PushToken(token))
    }

    /**
     * The reel id is recorded under post_id, matching the key that feed posts use.
     */
    fun logReelView(reelId: String, gameId: String) {
        AnalyticsBus.post(Data.Event("view_high_post", mapOf("game_id" to gameId, "post_id" to reelId)))
    }

    /**
     * The three reel-posting failure dialogs (time limit, repeat, still sending) each have their
     * own event name and no parameters.
     */
    fun logReelPostLimit() {
        AnalyticsBus.post(Data.Event("view_windows_high_post_p_fail_limit_time"))
    }

    fun logReelPublishRepeated() {
        AnalyticsBus.post(Data.Event("view_windows_high_post_p_fail_repeat"))
    }

    fun logReelUploadingDialog() {
        AnalyticsBus.post(Data.Event("view_windows_high_post_p_fail_sending"))
    }

    fun logClickPublishReel() {
        AnalyticsBus.post(Data.Event("click_high_post_edit"))
    }

    fun logPublishReelToOXO() {
        AnalyticsBus.post(Data.Event("click_high_post_to_feed"))
    }

    fun logPublishReelSuccess(gameId: String) {
        AnalyticsBus.post(Data.Event("high_post_success", mapOf("game_id" to gameId)))
    }

    /**
     * Declining, accepting and deleting all key the other user as target_user_id.
     */
    fun logDeclineFriendRequest(targetUserId: String) {
        AnalyticsBus.post(Data.Event("click_friend_request_delete", mapOf("target_user_id" to targetUserId)))
    }

    fun logAcceptFriendRequest(targetUserId: String) {
        AnalyticsBus.post(Data.Event("click_friend_request_accept", mapOf("target_user_id" to targetUserId)))
    }

    fun logDeleteFriend(targetUserId: String) {
        AnalyticsBus.post(Data.Event("click_friend_delete", mapOf("target_user_id" to targetUserId)))
    }

    fun logClickReplyHighlightAt() {
        AnalyticsBus.post(Data.Event("click_high_reply_at"))
    }

    fun logClickReplyHighlightFocused() {
        AnalyticsBus.post(Data.Event("click_high_reply_edit"))
    }

    fun logViewReelCommentBottomSheet() {
        AnalyticsBus.post(Data.Event("view_windows_high_reply"))
    }

    fun logClickProfile() {
        AnalyticsBus.post(Data.Event("click_profile"))
    }

    /**
     * The highlight-editor steps (open, cancel export, confirm clips, crop, leave, VIP gate, text,
     * music) are recorded as separate parameterless events. logClickHighlightExport below
     * summarises the final choices.
     */
    fun logClickHighlightEdit() {
        AnalyticsBus.post(Data.Event("click_high_edit"))
    }

    fun logClickHighlightEditCancel() {
        AnalyticsBus.post(Data.Event("click_window_high_edit_export_leave_ok"))
    }

    fun logClickHighlightEditConfirm() {
        AnalyticsBus.post(Data.Event("click_high_edit_clips_ok"))
    }

    fun logClickHighlightEditCropOk() {
        AnalyticsBus.post(Data.Event("click_high_edit_crop_ok"))
    }

    fun logClickHighlightEditLeaveOk() {
        AnalyticsBus.post(Data.Event("click_window_high_edit_leave_ok"))
    }

    fun logClickHighlightEditRequireVip() {
        AnalyticsBus.post(Data.Event("click_vip_high_edit_clips_ok"))
    }

    fun logClickHighlightEditTextOk() {
        AnalyticsBus.post(Data.Event("click_high_edit_text_ok"))
    }

    fun logClickHighlightMusicConfirm() {
        AnalyticsBus.post(Data.Event("click_high_edit_music_ok"))
    }

    /**
     * The Boolean parameters have defaults but come before the required cropRatio and gameId. A
     * caller that omits any of them must therefore pass the later arguments by name.
     */
    fun logClickHighlightExport(
        clipChanged: Boolean = false,
        hasText: Boolean = false,
        hasMusic: Boolean = false,
        cropRatio: String,
        gameId: String?
    ) {
        // The LinkedHashMap keeps the insertion order clips, text, music, crop while the options
        // are gathered.
        val editOptions = LinkedHashMap<String, Any>()
        // Each edit flag becomes "1" or "0", the same encoding used elsewhere in this object.
        editOptions["clips"] = if (clipChanged) "1" else "0"
        editOptions["text"] = if (hasText) "1" else "0"
        editOptions["music"] = if (hasMusic) "1" else "0"
        editOptions["crop"] = cropRatio
        // The edit options are sent as one JSON string
        val highlightEdit = JSONObject(editOptions.toMap()).toString().also {
            Timber.d("logClickHighlightExport: $it")
        }
        AnalyticsBus.post(
            Data.Event(
                "click_high_edit_export",
                mutableMapOf<String, Any>("highlight_edit" to highlightEdit).apply {
                    if (gameId != null) {
                        put("game_id", gameId)
                    }
                }
            )
        )
    }

    fun logProfileUpdated() {
        AnalyticsBus.post(Data.Event("view_toast_edit_profile_ok"))
    }

    fun logClickGameProfileBanner(pkgName: String) {
        AnalyticsBus.post(Data.Event("click_GameProfile_banner",  mapOf("game_id" to pkgName)))
    }

    fun logLauncherDragDone() {
        AnalyticsBus.post(Data.Event("drag_launcherorder"))
    }

    /**
     * Sends the game id, its category and the install flag in one map.
     */
    fun logClickCategoryGame(gameId: String, cat: String, isInstalled: Boolean) {
        AnalyticsBus.post(Data.Event("click_block_category", mapOf("game_id" to gameId, "game_category" to cat, "install_game" to if (isInstalled) "1" else "0")))
    }

    fun logClickLeaderboardExpand() {
        AnalyticsBus.post(Data.Event("click_windows_leaderboard_more"))
    }

    /**
     * The argument order here is gameId then reelId, while logReelItemClick takes reelId first.
     * Both send the reel id as post_id, so swapped arguments at a call site would put the two ids
     * under the wrong keys.
     */
    fun logClickReelCarouselReel(gameId: String, reelId: String) {
        AnalyticsBus.post(Data.Event("click_block_high_post", mapOf("game_id" to gameId, "post_id" to reelId)))
    }

    fun logViewReelCarousel() {
        AnalyticsBus.post(Data.Event("view_block_high_post"))
    }

    fun logViewReelUploadingToast() {
        AnalyticsBus.post(Data.Event("view_toast_high_post_p_sending"))
    }

    fun logViewReportSuccess() {
        AnalyticsBus.post(Data.Event("view_toast_report_ok"))
    }

    /**
     * The argument order is reelId then gameId, the reverse of logReelLike and
     * logClickReelCarouselReel.
     */
    fun logReelItemClick(reelId: String, gameId: String) {
        AnalyticsBus.post(Data.Event("click_high_post", mapOf("game_id" to gameId, "post_id" to reelId)))
    }

    fun logReelLike(gameId: String, reelId: String) {
        AnalyticsBus.post(Data.Event("click_high_post_like", mapOf("game_id" to gameId, "post_id" to reelId)))
    }

    /**
     * screenName fills both fields. gameId and reelId go as extras of a plain ScreenView rather
     * than through GameScreenView, with reelId under post_id.
     */
    fun logReelScreenView(screenName: String, gameId: String, reelId: String) {
        AnalyticsBus.post(
            Data.ScreenView(
                screenName,
                screenName,
                extra = mapOf("game_id" to gameId, "post_id" to reelId)
            )
        )
    }

    /**
     * Posts one event per id in list order. An empty list posts nothing, and an id that appears
     * twice is posted twice.
     */
    fun logYoutubePostImpression(postIds: List<String>) {
        postIds.forEach {
            AnalyticsBus.post(
                Data.Event(
                    "view_youtube_post", mapOf("post_id" to it)
                )
            )
        }
    }

    /**
     * Every entry that is a PermissionStatus.Denied.Permanently posts one event carrying its
     * permission string. All other statuses post nothing, and an empty list
     * posts nothing.
     */
    fun logPermissionPermanentlyDenied(result: List<PermissionStatus>) {
        result.forEach {
            // The is-check smart-casts the entry, which is what makes it.permission accessible
            // inside the branch.
            if (it is PermissionStatus.Denied.Permanently) {
                AnalyticsBus.post(
                    Data.Event("record_permission_permanently_denied", mapOf("permission" to it.permission))
                )
            }
        }
    }
}
