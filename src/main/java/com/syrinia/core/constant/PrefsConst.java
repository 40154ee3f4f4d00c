/*
 * Holds preference key strings grouped by feature area in nested final classes, each with a static
 * INSTANCE field. Most keys carry a dotted prefix naming their group, such as "app." or "record.",
 * which keeps keys from different groups apart when they share one store. The NAME fields in App,
 * User and Record hold a bare word with no dot. Changing any string changes the key that is looked
 * up, so values written under the old string are no longer reached through the constant.
 */
package com.syrinia.core.constant;

import org.jetbrains.annotations.NotNull;

public final class PrefsConst {

    /**
     * App-wide keys; every key here begins with "app.", while NAME is the plain word "app".
     */
    public static final class App {

        @NotNull
        public static final App INSTANCE = new App();

        @NotNull
        public static final String NAME = "app";

        @NotNull
        public static final String BACKGROUND_DETECT_ENABLED = "app.background_detect";

        /**
         * The value is split over two lines only for layout; the key is one unbroken string.
         */
        @NotNull
        public static final String BACKGROUND_DETECT_HINT_LAUNCHER
                = "app.background_detect_hint_launcher";

        @NotNull
        public static final String BACKGROUND_DETECT_HINT_PROFILE
                = "app.background_detect_hint_profile";

        @NotNull
        public static final String AD_FREE_HINT_DISPLAYED = "app.ad_free_hint_displayed";

        @NotNull
        public static final String AD_FREE_EXP = "app.ad_free_exp";

        /**
         * These two keys differ only in suffix ("icon" and "snackbar"), so each holds its own
         * value even though their names start alike.
         */
        @NotNull
        public static final String RANK_UPDATE_SETTLED_TIME_ICON = "app.rank_update_settled_time_icon";
        @NotNull
        public static final String RANK_UPDATE_SETTLED_TIME_SNACK_BAR = "app.rank_update_settled_time_snackbar";

        @NotNull
        public static final String LAST_LAUNCH_TIME = "app.last_launch";

        @NotNull
        public static final String THIS_LAUNCH_TIME = "app.this_launch";

        @NotNull
        public static final String LAST_PLAY_DURATION = "app.play_duration";

        @NotNull
        public static final String LAST_PLAY_DURATION_TIME = "app.play_duration_time";

        @NotNull
        public static final String ENV = "app.env";

        @NotNull
        public static final String DEBUGGABLE = "app.debuggable";

        /**
         * Keeps the usual group prefix, so it cannot clash with a key of the same suffix in
         * another group.
         */
        @NotNull
        public static final String DEVICE_ID = "app.device_id";

        @NotNull
        public static final String NOTIFY_DAILY_NEWS = "app.notify_daily_news";

    }

    /**
     * Unlike App, these keys separate words with dots rather than underscores, as in
     * "yt.auto.sync", so new keys should copy this form exactly.
     */
    public static final class YouTube {

        @NotNull
        public static final YouTube INSTANCE = new YouTube();

        @NotNull
        public static final String AUTO_SYNC = "yt.auto.sync";

        @NotNull
        public static final String TOOLTIP_SHOWN = "yt.tooltip.shown";
    }

    public static final class Forum {

        @NotNull
        public static final Forum INSTANCE = new Forum();

        /**
         * Ends with a dot and has no "forum." group prefix, so appending an id such as 42 yields
         * "last.refresh.time.42".
         */
        @NotNull
        public static final String LAST_REFRESH_TIME_PREFIX = "last.refresh.time.";

        @NotNull
        public static final String LANGUAGE_FILTER = "forum.language_filter";

    }

    public static final class PlayHistory {
        @NotNull
        public static final PlayHistory INSTANCE = new PlayHistory();

        @NotNull
        public static final String LAST_SYNCED_END_TIME = "play_history.sync.last";
    }

    public static final class Announcement {
        @NotNull
        public static final Announcement INSTANCE = new Announcement();

        @NotNull
        public static final String LAUNCHER_READ_LIST = "announcement.launcher_read_list";

        @NotNull
        public static final String READ_LIST = "announcement.read_list";
    }

    /**
     * User keys start with "user."; NAME holds only "user".
     */
    public static final class User {
        @NotNull
        public static final User INSTANCE = new User();

        @NotNull
        public static final String NAME = "user";

        @NotNull
        public static final String SIGN_IN_METHOD = "user.sign_in.method";
    }

    /**
     * Recording keys; every one except VIDEO_ENCODER starts with "record.".
     */
    public static final class Record {

        @NotNull
        public static final Record INSTANCE = new Record();

        @NotNull
        public static final String NAME = "record";

        @NotNull
        public static final String FPS = "record.fps";

        @NotNull
        public static final String BITRATE = "record.bitrate";

        @NotNull
        public static final String RESOLUTION = "record.resolution";

        @NotNull
        public static final String ORIENTATION = "record.orientation";

        @NotNull
        public static final String AUDIO_SOURCE = "record.audio.source";

        @NotNull
        public static final String AUDIO_CHANNEL = "record.audio.channel";

        @NotNull
        public static final String AUDIO_BITRATE = "record.audio.bitrate";

        @NotNull
        public static final String AUDIO_SAMPLE_RATE = "record.audio.sample.rate";

        /**
         * Breaks the group pattern: the value is "video.encoder", with no "record." prefix.
         */
        @NotNull
        public static final String VIDEO_ENCODER = "video.encoder";

    }

    public static final class Subscription {
        @NotNull
        public static final Subscription INSTANCE = new Subscription();

        @NotNull
        public static final String STATE = "subscription.state";
    }
}
