/*
 * Compose body that turns a possibly null ListPageState of notification items into the arguments
 * of NotificationList, passing the load-more, refresh and item-click callbacks through unchanged.
 */
package com.syrinia.gamelauncher.ui.notification;

import androidx.compose.runtime.Composer;

import com.syrinia.gamelauncher.ui.user.ListPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class NotificationListContent implements Function2<Composer, Integer, Unit> {
  public final ListPageState<NotificationListItem> listState;

  public final Function0<Unit> onLoadMore;

  public final Function0<Unit> onRefresh;

  public final OnNotificationItemClickListener itemClickListener;

  @Override
  public final Unit invoke(Composer $composer, Integer it) {
    // The same skip rule as the other content lambdas: flags with low bits 2 and a skipping
    // composer keep the previous output.
    if ((it.intValue() & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
        ListPageState<NotificationListItem> state = listState;
      // Either a null state or a null item list from the state falls back to an empty persistent
      // list, so NotificationList is always given a list.
      ImmutableList<NotificationListItem> itemList = state != null ? state.getItemList() : null;
      if (itemList == null) {
          itemList = ExtensionsKt.persistentListOf();
      }

      // With a null state, the load state is null, end of pagination is false and the sequence is
      // 0. For example, an unset screen renders an empty list that is not marked as finished.
      NotificationListKt.NotificationList(itemList, state != null ? state.getPagingLoadState() : null, state != null ? state.getEndOfPagination() : false, state != null ? state.getItemListSequence() : 0, onLoadMore, onRefresh, itemClickListener, $composer, 0, 0);
    }
    return Unit.INSTANCE;
  }

  public NotificationListContent(ListPageState<NotificationListItem> listPageState, Function0<Unit> onLoadMore, Function0<Unit> onRefresh, OnNotificationItemClickListener onNotificationItemClickListener){
      this.listState = listPageState;
      this.onLoadMore = onLoadMore;
      this.onRefresh = onRefresh;
      this.itemClickListener = onNotificationItemClickListener;
  }
}
