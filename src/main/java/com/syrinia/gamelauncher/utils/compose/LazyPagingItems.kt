package com.syrinia.gamelauncher.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

public class LazyPagingItems<T : Any> internal constructor(
  private val pagingData: Flow<PagingData<T>>
) {

  /**
   * Contains a list with all items currently loaded by [PagingData] and its placeholders - nulls.
   */
  public val itemSnapshotList: ItemSnapshotList<T>
    get() = itemSnapshotListState.value

  /**
   * Starts with no items and no placeholders, so itemCount stays 0 until the first list is
   * presented.
   */
  private val itemSnapshotListState = mutableStateOf(ItemSnapshotList<T>(0, 0, listOf()))

  private val pagingDataDiffer = object : PagingDataPresenter<T>(mainContext = Dispatchers.Main) {
    override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
      // Every insert, drop or refresh publishes a new snapshot, so readers recompose with it.
      itemSnapshotListState.value = snapshot()
    }
  }

  /**
   * Contains the current [CombinedLoadStates].
   */
  public val loadState: CombinedLoadStates
    get() = loadStateState.value

  /**
   * Holds the default load states until collectLoadState receives its first emission.
   */
  private val loadStateState = mutableStateOf(
    CombinedLoadStates(
      refresh = defaultLoadStates.refresh,
      prepend = defaultLoadStates.prepend,
      append = defaultLoadStates.append,
      source = defaultLoadStates
    )
  )

  /**
   * The total number of items that could be accessed.
   */
  public val itemCount: Int get() = itemSnapshotList.size

  internal suspend fun collectPagingData() {
    // collectLatest cancels collecting the previous PagingData as soon as a newer one is emitted.
    pagingData.collectLatest(pagingDataDiffer::collectFrom)
  }

  internal suspend fun collectLoadState() {
    // Runs until cancelled; load state updates only while this is being collected.
    pagingDataDiffer.loadStateFlow.collect { if (it != null) loadStateState.value = it }
  }

  /**
   * Get the item from the presented data set at the requested index.
   *
   * @param index Index of the presented item to return, including placeholders.
   */
  public operator fun get(index: Int): T? {
    // this line triggers invalidation, since pagingDataDiffer.get touches state.
    pagingDataDiffer[index]

    // this line gets the latest data from the mutableState snapshot
    return itemSnapshotList[index]
  }

  /**
   * Returns the presented item at the specified position. If no value has been loaded, null will be
   * returned.
   *
   * Note that this does not trigger any loads.
   *
   * @param index The position of the item to retrieve.
   *
   * @return The previously loaded item or null if no value has been loaded.
   */
  public fun peek(index: Int) = itemSnapshotList[index]

  /**
   * Retry any failed load requests of this [LazyPagingItems].
   */
  public fun retry(): Unit = pagingDataDiffer.retry()

  /**
   * Refresh the data presented by this [LazyPagingItems].
   */
  public fun refresh(): Unit = pagingDataDiffer.refresh()
}

/**
 * Before the first load state arrives the list counts as loading its first page, with nothing
 * before or after it yet.
 */
private val defaultLoadStates = LoadStates(
  refresh = LoadState.Loading,
  prepend = LoadState.NotLoading(endOfPaginationReached = false),
  append = LoadState.NotLoading(endOfPaginationReached = false)
)

/**
 * Collects this flow of [PagingData] into a [LazyPagingItems] kept for as long as the flow is the
 * same; both collections stop when it leaves the composition.
 */
@Composable
public fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
  val lazyPagingItems = remember(this) { LazyPagingItems(this) }
  LaunchedEffect(lazyPagingItems) { lazyPagingItems.collectPagingData() }
  LaunchedEffect(lazyPagingItems) { lazyPagingItems.collectLoadState() }
  return lazyPagingItems
}
