/*
 * Integer ids under which notifications are posted. NotificationManager replaces any notification
 * already shown with the same id, so each constant here is a distinct value and two kinds never
 * overwrite each other.
 */
package com.syrinia.gamelauncher.notification

// general
object NotificationConst {
    const val NF_BOOST_ID = 20200101
    const val NF_SETUP_FCM = 20200102
    const val NF_DAILY_NEWS_ID = 20200411
    const val NF_OXFLOATING_ID = 20200415 // floating service
    const val NF_SCREEN_RECORD_ID = 20200913

    // user
    const val NF_INVITATION = 20230501
    const val NF_INVITATION_ACCEPTED = 20230503
    const val NF_CHANNEL_MESSAGE = 20230502
    const val NF_ACCEPT_OTHERS_INVITATION = 20230518

    const val NF_POST_REPLIED = 20220518
    const val NF_POST_LIKE = 20221212
    const val NF_FOLLOW = 20221213

    const val NF_REEL_LIKE = 20240422
    const val NF_REEL_POST = 20240730
    const val NF_REEL_COMMENT = 20241023

    const val NF_COMMENT_MENTION = 20230918
    const val NF_REEL_COMMENT_MENTION = 20241024

    const val NF_PLAYING = 20230307

    const val NF_NEW_GAME_INSTALLED = 20230305

    const val NF_SUBS_IN_GRACE_PERIOD = 20221214
    const val NF_SUBS_ON_HOLD = 20221215
    const val NF_SUBS_RECOVERED = 20221216

    const val NF_HIGHLIGHT_SUCCESS = 20231211
    /**
     * Has nine digits, unlike NF_HIGHLIGHT_SUCCESS, yet stays below Int.MAX_VALUE (2147483647), so
     * it still compiles as a const Int and differs from the success id.
     */
    const val NF_HIGHLIGHT_FAILURE = 202312112
    const val NF_LEADERBOARD_RANK = 20220617

    const val NF_NEW_HIGHLIGHT_GAME_SUPPORT = 202312113

    const val NF_AI_CUT_SEGMENTATION = 20231210

    const val NF_ACHIEVEMENT_VIOLATION = 20230926
    const val NF_PROFILE_VIOLATION = 20230822

    const val NF_SYNC_YOUTUBE_VIDEO = 20220830

    const val NF_GAMING_SERVICE_STOPPED = 20220808
}
