/*
 * Turns app actions into analytics messages and posts them to AnalyticsBus; nothing is sent or
 * stored here. Each method builds one AnalyticsBus.Data value. Most build an Event with a fixed
 * snake_case name and an empty parameter map, and a few attach parameters. setUser and
 * updatePushToken post UserData and PushToken instead. Whoever subscribes to AnalyticsBus.relay()
 * decides what happens to the messages. Calls made before any subscriber exists reach no one,
 * because the relay is a PublishRelay and does not replay.
 */
package com.syrinia.gamelauncher.bus

object Analytics {
    /**
     * Posts the device id as UserData rather than as an Event, so a subscriber can tell identity
     * updates apart from logged actions.
     */
    fun setUser(deviceId:String) {
        AnalyticsBus.post(AnalyticsBus.Data.UserData(deviceId))
    }

    /**
     * A null token is passed through unchanged inside PushToken, and nothing here checks it, so
     * subscribers must handle null.
     */
    fun updatePushToken(token:String?) {
        AnalyticsBus.post(AnalyticsBus.Data.PushToken(token))
    }

    fun logScreenshotShare() {
        // Events without parameters pass an empty map rather than null, because Event.bundle is a
        // non-null Map.
        AnalyticsBus.post(AnalyticsBus.Data.Event("screenshot_share", mapOf()))
    }

    fun logScreenshotDelete() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("screenshot_delete", mapOf()))
    }

    fun logIntoScreenshotPreview() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("into_screenshot_preview", mapOf()))
    }

    fun logIntoScreenshot() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("into_screenshot", mapOf()))
    }

    fun logScreenshot() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("floating_screenshot", mapOf()))
    }

    fun logRecordShare() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("record_item_share", mapOf()))
    }

    fun logRecordDelete() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("record_item_delete", mapOf()))
    }

    fun logPlayRecord() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("play_record", mapOf()))
    }

    fun logIntoRecord() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("into_record", mapOf()))
    }

    fun logRecordClose() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("floating_record_close", mapOf()))
    }

    fun logRecordPause() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("floating_record_pause", mapOf()))
    }

    fun logRecordResume() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("floating_record_resume", mapOf()))
    }

    fun logRecordStart() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("floating_record_start", mapOf()))
    }

    fun logRecordStop() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("floating_record_stop", mapOf()))
    }

    fun logShowRecordFloating() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("show_floating_record", mapOf()))
    }

    fun logToggleVolume() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("toggle_volume", mapOf()))
    }

    fun logClickDeletePost() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("click_delete_post", mapOf()))
    }

    fun logClickPost() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("click_post", mapOf()))
    }

    fun logAddClick() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("add_app_to_launch", mapOf()))
    }

    /**
     * The launched package goes under the key pkg_name, so logAppLaunch("a.b") posts
     * Event("boost_app_launch", {pkg_name=a.b}).
     */
    fun logAppLaunch(pkgName:String) {
        AnalyticsBus.post(AnalyticsBus.Data.Event("boost_app_launch", mapOf("pkg_name" to pkgName)))
    }

    fun logBottomNavigateHistory() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("bottom_history_click", mapOf()))
    }

    fun logBottomNavigateRecord() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("bottom_record_click", mapOf()))
    }

    fun logBottomNavigateForum() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("bottom_forum_click", mapOf()))
    }

    fun logBottomNavigateProfile() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("bottom_profile_click", mapOf()))
    }

    fun logBottomNavigateLauncher() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("bottom_launcher_click", mapOf()))
    }

    /**
     * Both Longs are boxed into the Map<String, Any>, so passing 300 and 4000 yields
     * boost_memory=300 and total_memory=4000; units are whatever the caller uses.
     */
    fun logBoostMemory(boostMemory: Long, totalMemory: Long) {
        AnalyticsBus.post(AnalyticsBus.Data.Event("boost_memory", mapOf("boost_memory" to boostMemory, "total_memory" to totalMemory)))
    }

    /**
     * source is stored exactly as given, and an empty string is posted as is.
     */
    fun logNewsClick(source: String) {
        AnalyticsBus.post(AnalyticsBus.Data.Event("news_click", mapOf("source" to source)))
    }

    fun logClickVipEntrance() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("into_vip_entrance", mapOf()))
    }

    fun logShowFloatingBoost() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("show_floating_boost", mapOf()))
    }

    fun logClickFloatingBoost() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("click_floating_boost", mapOf()))
    }

    fun logEnableFloatingBoost() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("enable_floating_boost", mapOf()))
    }

    fun logClickHistoryBanner() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("click_history_banner", mapOf()))
    }

    fun logShowAdFreeTip() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("show_ad_free_tip", mapOf()))
    }

    fun logClickAdFreeLater() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("click_ad_free_later", mapOf()))
    }

    fun logClickAdFreeLearnMore() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("click_add_free_learn_more", mapOf()))
    }

    fun logClickRewardVideo() {
        AnalyticsBus.post(AnalyticsBus.Data.Event("click_reward_video", mapOf()))
    }
}
