/*
 * Contract for play-history access keyed by package name: a suspend summary fetch, a paged stream
 * of grouped entries, and a suspend write of a batch of entries.
 */
package com.syrinia.core_repo.play_history;

import androidx.paging.PagingData;

import com.syrinia.core_repo.api.response.GroupedPlayHistory;
import com.syrinia.core_repo.api.response.PlayHistory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend methods take a Continuation and return Object. The list fetch instead returns a Flow of
 * PagingData, so pages load as the collector asks for them.
 */
public interface PlayHistoryRepo {

   /**
    * Fetch grouped play history summary.
    * */
   @Nullable
   Object fetchGroupedPlayHistorySummary(@NotNull String packageName, @NotNull Continuation<? super GroupedPlayHistorySummary> continuation);
   
   /**
    * Fetch grouped play history list.
    */
   @NotNull
   Flow<PagingData<GroupedPlayHistory>> fetchGroupedPlayHistoryList(@NotNull String packageName, boolean includeCloud);
   
   /**
    * Add a play history list.
    * */
   @Nullable
   Object addPlayHistoryList(@NotNull List<PlayHistory> playHistoryList, @NotNull Continuation<? super Unit> continuation);
}
