package com.syrinia.gamelauncher.config

/**
 * # Description
 * [ConfigConst] config key table.
 */
object ConfigConst {

    /**
     * The string values are the lookup keys, so renaming a constant leaves its key unchanged, but
     * editing a string reads a different entry. Some strings differ from their constant names. The
     * short Epic and Uni limits use keys without "short", and the premium limits use keys ending
     * in "_premium_limit". PLAY_COUNT_OF_BG_DETECT_PROMPT maps to a key spelling out "detection".
     * Each string must stay unique, or two constants would read the same entry.
     */
    const val TRANSLATION_ENABLED = "translation_enabled"

    /**
     * Editor trial limit.
     */
    const val EDITOR_TRIAL_LIMIT = "editor_trial_limit"

    /**
     * Server time.
     */
    const val TIME_KEY = "time_key"

    /**
     * List of supported community languages.
     */
    const val COMMUNITY_LANGUAGES = "community_languages"

    /**
     * Amazing moment feature switch.
     */
    const val AMAZING_MOMENT_ENABLED = "amazing_moment_enabled"

    /**
     * Editor subscription design.
     */
    const val EDITOR_SUBSCRIPTION_DESIGN = "editor_subscription_design"

    /**
     * Ai cut duration limit, short.
     */
    const val AI_CUT_DURATION_SHORT_LIMIT = "ai_cut_duration_short_limit"

    /**
     * Epic Ai cut duration limit, short.
     */
    const val EPIC_AI_CUT_DURATION_SHORT_LIMIT = "epic_ai_cut_duration_limit"

    /**
     * Epic Ai cut duration limit, premium.
     */
    const val EPIC_AI_CUT_DURATION_LIMIT = "epic_ai_cut_duration_premium_limit"

    /**
     * Uni Ai cut duration limit, short.
     */
    const val UNI_AI_CUT_DURATION_SHORT_LIMIT = "uni_ai_cut_duration_limit"

    /**
     * Uni Ai cut duration limit, premium.
     */
    const val UNI_AI_CUT_DURATION_LIMIT = "uni_ai_cut_duration_premium_limit"

    /**
     * Subscription entry design.
     */
    const val SUBSCRIPTION_ENTRY_DESIGN = "subscription_entry_design"

    /**
     * Play history sync hours.
     */
    const val PLAY_HISTORY_SYNC_HOURS = "play_history_sync_hours"

    /**
     * Play count before the background detection prompt.
     */
    const val PLAY_COUNT_OF_BG_DETECT_PROMPT = "play_count_of_bg_detection_prompt"

    /**
     * News blacklist.
     */
    const val NEWS_BLACKLIST = "news_blacklist"

    /**
     * News whitelist.
     */
    const val NEWS_WHITELIST = "news_whitelist"

    /**
     * Daily news at hour.
     */
    const val DAILY_NEWS_AT_HOUR = "daily_news_at_hour"

    /**
     * Play history settling at hour.
     */
    const val PLAY_HISTORY_SETTLING_HOUR = "play_history_settling_hour"

    /**
     * Leader board open at hour.
     */
    const val LEADERBOARD_OPEN_HOUR = "leaderboard_open_hour"

    /**
     * Default launcher category list.
     */
    const val DEFAULT_LAUNCHER_CATEGORY_LIST = "default_launcher_category_list"

    /**
     * Premium skip reward ads count.
     */
    const val PREMIUM_SKIP_REWARD_ADS_COUNT = "premium_skip_reward_ads_count"

    /**
     * chat module is on or not.
     */
    const val CHAT_ENABLED = "chat_enabled"

    /**
     * Top launch game number.
     */
    const val TOP_LAUNCH_GAME_NUMBER = "top_launch_game_number"

    /**
     * Max ad-free hours.
     */
    const val MAX_AD_FREE_HOUR = "max_ad_free_hour"

    /**
     * Geo-location url.
     */
    const val GEO_LOCATION_URL = "geo_location_url"

    /**
     * Default vip banner intervals.
     */
    const val DEFAULT_VIP_BANNER_INTERVALS = "default_vip_banner_intervals"

    /**
     * Friend number limit.
     */
    const val FRIEND_LIMIT = "friend_limit"

    /**
     * the version info tips.
     */
    const val VERSION_TIPS = "version_tips"

    /**
     * update version.
     */
    const val UPDATE_VERSION = "update_version"

    /**
     * Game whitelist.
     */
    const val GAME_WHITELIST = "game_whitelist"
}
