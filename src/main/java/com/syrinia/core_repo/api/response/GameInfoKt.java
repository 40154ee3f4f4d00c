/*
 * Builds an immutable list of fake GameInfo objects, one for each element of the range that
 * RangesKt.until(1, count) yields.
 */
package com.syrinia.core_repo.api.response;

import dk.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.IntIterator;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import org.jetbrains.annotations.NotNull;

import qj.CollectionsKt;

public final class GameInfoKt {
   @NotNull
   public static final ImmutableList<GameInfo> fakeGameInfoList(int count) {
      Iterable<Integer> range = RangesKt.until(1, count);
      Collection<GameInfo> games = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
      Iterator<Integer> iterator = range.iterator();

      while(iterator.hasNext()) {
         ((IntIterator)iterator).nextInt();
         games.add(GameInfo.Companion.fake());
      }

      // The list is converted to a persistent list, so callers cannot change the result.
      return ExtensionsKt.toPersistentList(games);
   }
}
