/*
 * Holds string keys for preferences, grouped into one nested object per area. Sections that
 * declare a NAME build each key by prefixing it with NAME and a dot, so App.DEVICE_ID resolves to
 * "app.device_id"; the other sections spell out full literal keys. Every key is a const val, so
 * its string is inlined at compile time wherever it is used. Lookups depend on the key strings,
 * not the constant names: renaming a constant leaves lookups unchanged, but editing a string
 * changes the key itself.
 */
package com.syrinia.core.constant

/**
 * Preferences key constants. This separates all keys into different sections
 * to prevent a single class having too much constants
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
object PrefsConst {
    object User {
        /**
         * Doubles as the prefix of every key in this section, so changing it alters all User key
         * strings.
         */
        const val NAME: String = "user" // Preference name

        // Preference keys
        const val PREV_ANONYMOUS_USER_ID: String = "$NAME.prev_anonymous_id"
        /**
         * Resolves to "user.sign_in.method"; the dot inside the suffix is part of the key string,
         * not a further section.
         */
        const val SIGN_IN_METHOD: String = "$NAME.sign_in.method"

    }

    object App {
        /**
         * Prefixes every App key, e.g. DEBUGGABLE becomes "app.debuggable".
         */
        const val NAME: String = "app" // Preference name

        // Preference keys
        const val DEVICE_ID: String = "$NAME.device_id"
        const val DEBUGGABLE: String = "$NAME.debuggable"
        const val LAST_LAUNCH_TIME: String = "$NAME.last_launch"
        const val THIS_LAUNCH_TIME: String = "$NAME.this_launch"
        /**
         * The key string leaves out the "last" in the constant name: it is "app.play_duration".
         */
        const val LAST_PLAY_DURATION: String = "$NAME.play_duration"
        const val LAST_PLAY_DURATION_TIME: String = "$NAME.play_duration_time"
        const val NOTIFY_DAILY_NEWS: String = "$NAME.notify_daily_news"
        const val NOTIFY_PLAYING: String = "$NAME.notify_playing"
        const val ENV: String = "$NAME.env"
        const val CHECKED_INSTALL_REFERRER: String = "$NAME.checked_install_referrer"
        const val SHOW_ONBOARDING: String = "$NAME.show_onboarding"
        const val PLAYING_NOTIFICATION: String = "$NAME.playing_notification"
        const val BACKGROUND_DETECT_ENABLED: String = "$NAME.background_detect"
        const val BACKGROUND_DETECT_HINT_LAUNCHER: String = "$NAME.background_detect_hint_launcher"
        const val BACKGROUND_DETECT_HINT_PROFILE: String = "$NAME.background_detect_hint_profile"
        const val CHECKED_GAME_RESUME_HINT: String = "$NAME.checked_game_resume_hint"
        const val LAUNCHER_APP_SORTING: String = "$NAME.launcher_app_sorting"
        const val SKIP_BOOSTER_UNTIL_TIME: String = "$NAME.skip_booster_until_time"
        const val FETCH_INITIAL_REWARD_DONE: String = "$NAME.fetch_initial_reward_done"
        const val CHECKED_FRIEND_INTRO: String = "$NAME.checked_friend_intro"
        const val VIP_BANNER_SHOWN_LAST_TIME: String = "$NAME.vip_banner_shown_last_time"
        const val SHOW_SHARE_TOOLTIPS: String = "$NAME.show_share_tooltips"
        const val BLOCK_USER_LIST: String = "$NAME.block_user_list"
        const val HIDE_POST_LIST: String = "$NAME.hide_post_list"
        const val HIDE_COMMENT_LIST: String = "$NAME.hide_comment_list"
        const val HIDE_REEL_LIST: String = "$NAME.hide_reel_list"
        const val HIDE_REEL_COMMENT_LIST: String = "$NAME.hide_reel_comment_list"
        /**
         * This and the next constant are two distinct keys, so each flag is stored and read
         * separately.
         */
        const val RESCAN_FAILED_APPS_V380: String = "$NAME.rescan_failed_apps_v380"
        const val RESCAN_FAILED_APPS_V490: String = "$NAME.rescan_failed_apps_v490"
        /**
         * Stored as "app.highlight_hint_shown_display_time", which differs from the constant name.
         */
        const val HIGHLIGHT_HINT_DISPLAY_TIME: String = "$NAME.highlight_hint_shown_display_time"
        const val NOTIFICATION_PERM_SHOWN: String = "$NAME.notification_perm_shown"
        const val AD_FREE_EXP: String = "$NAME.ad_free_exp"
        const val AD_FREE_HINT_DISPLAYED: String = "$NAME.ad_free_hint_displayed"
        const val REEL_UPLOADING: String = "$NAME.reel_uploading"
        const val HIGHLIGHTS_PAGE_OPEN_COUNT: String = "$NAME.highlights_page_open_count"
        const val COUNTRY_NAME: String = "$NAME.country_name"
        const val AI_CUT_WATCH_COUNT: String = "$NAME.ai_cut_watch_count"
        const val AI_CUT_FEEDBACK_SHOWN: String = "$NAME.ai_cut_feedback_shown"
        const val SHOW_AI_CUT_HINT: String = "$NAME.show_ai_cut_hint"
        const val SHOW_AI_CUT_BANNER: String = "$NAME.show_ai_cut_banner"
        /**
         * The key uses the shortened suffix "ai_cut_sub_display_time".
         */
        const val AI_CUT_SCREEN_SUBSCRIPTION_DISPLAY_TIME: String = "$NAME.ai_cut_sub_display_time"
        const val AI_CUT_RECORDING_INTRO_SHOWN: String = "$NAME.ai_cut_recording_shown"
    }

    /**
     * No NAME here; the "yt." prefix is written into each key literally.
     */
    object YouTube {
        // Preference keys
        const val TOOLTIP_SHOWN: String = "yt.tooltip.shown"
        const val AUTO_SYNC: String = "yt.auto.sync"
    }

    object PlayHistory {
        // Preference keys
        const val LAST_SYNCED_END_TIME: String = "play_history.sync.last"
    }

    object Announcement {
        // Preference keys
        const val READ_LIST: String = "announcement.read_list"
        const val LAUNCHER_READ_LIST: String = "announcement.launcher_read_list"
    }

    object Record {
        /**
         * Prefix for the keys below except VIDEO_ENCODER, e.g. AUDIO_SAMPLE_RATE becomes
         * "record.audio.sample.rate".
         */
        const val NAME: String = "record"

        // Preference keys
        const val RESOLUTION: String = "$NAME.resolution"
        const val BITRATE: String = "$NAME.bitrate"
        const val FPS: String = "$NAME.fps"
        const val ORIENTATION: String = "$NAME.orientation"
        const val AUDIO_BITRATE: String = "$NAME.audio.bitrate"
        const val AUDIO_SAMPLE_RATE: String = "$NAME.audio.sample.rate"
        const val AUDIO_SOURCE: String = "$NAME.audio.source"
        const val AUDIO_CHANNEL: String = "$NAME.audio.channel"
        /**
         * A literal key with no "record." prefix, so a change to NAME does not affect it.
         */
        const val VIDEO_ENCODER: String = "video.encoder"
    }

    object Reels {
        // Preference keys
        const val REELS_MUTED: String = "reels.muted"
        const val REELS_LAUNCHED: String = "reels.launched"
    }

    object Subscription {
        // Preference keys
        const val STATE: String = "subscription.state"
        /**
         * Both keys in this section share the literal "subscription." prefix, since the section
         * has no NAME constant.
         */
        const val HOME_SUBS_BOTTOM_SHEET: String = "subscription.home.bottom_sheet"
    }

    object Forum {
        /**
         * Unlike the other constants, this is a prefix ending in a dot rather than a full key, and
         * it does not start with "forum.".
         */
        const val LAST_REFRESH_TIME_PREFIX: String = "last.refresh.time."
        const val LANGUAGE_FILTER: String = "forum.language_filter"
    }
}
