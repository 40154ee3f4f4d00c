/*
 * Defines the key strings under which configuration values are looked up, collected on a singleton
 * that holds only constants. Each key is a compile-time constant, so its literal is copied into
 * every caller, and callers must be rebuilt if a value changes. The string value, not the
 * constant's name, is what any lookup matches on.
 */
package com.syrinia.gamelauncher.config;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class ConfigConst {
   @NotNull
   public static final ConfigConst INSTANCE = new ConfigConst();
   @NotNull
   public static final String PLAY_HISTORY_SYNC_HOURS = "play_history_sync_hours";
   @NotNull
   public static final String LEADERBOARD_OPEN_HOUR = "leaderboard_open_hour";
   @NotNull
   public static final String DAILY_NEWS_AT_HOUR = "daily_news_at_hour";
   @NotNull
   public static final String COMMUNITY_LANGUAGES = "community_languages";
   /**
    * The constant name and its key text are spelled differently; only the value reaches the
    * lookup, so renaming the constant leaves the key as it is.
    */
   @NotNull
   public static final String PLAY_COUNT_OF_BG_DETECT_PROMPT = "play_count_of_bg_detection_prompt";
   @NotNull
   public static final String MAX_AD_FREE_HOUR = "max_ad_free_hour";
   @NotNull
   public static final String NEWS_WHITELIST = "news_whitelist";
   @NotNull
   public static final String NEWS_BLACKLIST = "news_blacklist";
   @NotNull
   public static final String TOP_LAUNCH_GAME_NUMBER = "top_launch_game_number";
   @NotNull
   public static final String PLAY_HISTORY_SETTLING_HOUR = "play_history_settling_hour";
   @NotNull
   public static final String VERSION_TIPS = "version_tips";
   @NotNull
   public static final String UPDATE_VERSION = "update_version";
   @NotNull
   public static final String TIME_KEY = "time_key";
   public static final int $stable = 0;
}
