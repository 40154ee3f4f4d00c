/*
 * Contract for app settings and schedule values. Plain getters expose limits and times, and
 * boolean getter-setter pairs hold user toggles. Each hint has a query paired with a method named
 * for turning it off, resetting it or recording it. Unread tips come two ways, as a one-shot
 * suspend read and as LiveData to observe, and tips are marked read through suspend calls.
 */
package com.syrinia.core_repo.config;

import androidx.lifecycle.LiveData;

import com.syrinia.core_repo.tip.Tip;

import java.io.IOException;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDateTime;

public interface AppConfig {
   @NotNull
   String getTimeKey();

   boolean getKeepBackgroundDetectEnabled();

   void setKeepBackgroundDetectEnabled(boolean enabled);

   boolean getDailyNewsNotify();

   void setDailyNewsNotify(boolean notify);

   int getDailyNewsAtHour();

   @NotNull
   List<String> communityLanguages();

   int getTopLaunchGameNumber();

   @NotNull
   LocalDateTime getSettledDate();

   int getSettledAtHour();

   @NotNull
   LocalDateTime getNextSyncDate();

   @NotNull
   List<Integer> getPlayHistorySyncHours();

   int getMaxAdFreeHour();

   @NotNull
   Pair<Boolean, Boolean> hasNewUpdate();

   boolean isLeaderboardOpenedThisWeek();

   boolean isLeaderboardSettling();

   boolean shouldDisplayRankUpdateIconHint();

   boolean shouldDisplayRankUpdateSnackBarHint();

   void resetRankUpdateIconHint();

   /**
    * Both news lists are declared to throw IOException, so their callers must handle a failed
    * read.
    */
   @NotNull
   List<String> newsWhiteList() throws IOException;

   @NotNull
   List<String> newsBlackList() throws IOException;

   int getMaxLengthOfPostMessage();

    int getPlayCountOfBackgroundDetectPrompt();

   boolean shouldDisplayBackgroundDetectHintFromLauncher();

   void disableBackgroundDetectHintFromLauncher();

   boolean shouldDisplayBackgroundDetectHintFromProfile();

   void disableBackgroundDetectHintFromProfile();

   boolean shouldDisplayAdFreeHint();

   void recordDisplayedAdFreeHint();

   /**
    * Suspend read of the current unread tips; getUnreadTipsLiveData gives the same kind of list as
    * an observable stream.
    */
   @Nullable
   Object getUnreadTips(@NotNull Continuation<? super List<Tip>> completion);

   @NotNull
   LiveData<List<Tip>> getUnreadTipsLiveData();

   @Nullable
   Object setTipRead(@NotNull Tip tip, @NotNull Continuation<? super Unit> completion);

   @Nullable
   Object setAllTipsRead(@NotNull Continuation<? super Unit> completion);
}
