/*
 * Holds sixteen distinct integer ids for notifications as static constants, so that each kind of
 * notification keeps one fixed id wherever it is posted or cancelled.
 */
package com.syrinia.gamelauncher.notification;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NotificationConst {
   public static final int $stable = 0;
   @NotNull
   public static final NotificationConst INSTANCE = new NotificationConst();
   /**
    * Android's NotificationManager replaces a shown notification posted again with the same id, so
    * each value here must stay unique.
    */
   public static final int NF_BOOST_ID = 20200101;
   public static final int NF_SETUP_FCM = 20200102;
   public static final int NF_DAILY_NEWS_ID = 20200411;
   public static final int NF_OXFLOATING_ID = 20200415;
   public static final int NF_SCREEN_RECORD_ID = 20200913;
   public static final int NF_GAMING_SERVICE_STOPPED = 20220808;
   public static final int NF_SYNC_YOUTUBE_VIDEO = 20220830;
   public static final int NF_POST_REPLIED = 20220518;
   public static final int NF_LEADERBOARD_RANK = 20220617;
   public static final int NF_POST_LIKE = 20221212;
   public static final int NF_FOLLOW = 20221213;
   public static final int NF_SUBS_IN_GRACE_PERIOD = 20221214;
   public static final int NF_SUBS_ON_HOLD = 20221215;
   public static final int NF_SUBS_RECOVERED = 20221216;
   public static final int NF_NEW_GAME_INSTALLED = 20230305;
   public static final int NF_PLAYING = 20230307;
}
