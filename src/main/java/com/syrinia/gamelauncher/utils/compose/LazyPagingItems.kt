package com.syrinia.gamelauncher.utils.compose

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.paging.CombinedLoadStates
import androidx.paging.DifferCallback
import androidx.paging.ItemSnapshotList
import androidx.paging.LOGGER
import androidx.paging.Logger
import androidx.paging.NullPaddedList
import androidx.paging.PagingData
import androidx.paging.PagingDataDiffer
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

  private val pagingDataDiffer = object : PagingDataDiffer<T>(
    differCallback = object : DifferCallback {
      override fun onChanged(position: Int, count: Int) {
        // Zero-count callbacks are skipped so they don't publish an identical snapshot and cause a
        // needless recomposition.
        if (count > 0) {
          itemSnapshotListState.value = pagingDataDiffer.snapshot()
        }
      }

      override fun onInserted(position: Int, count: Int) {
        if (count > 0) {
          itemSnapshotListState.value = pagingDataDiffer.snapshot()
        }
      }

      override fun onRemoved(position: Int, count: Int) {
        if (count > 0) {
          itemSnapshotListState.value = pagingDataDiffer.snapshot()
        }
      }
    },
    mainDispatcher = Dispatchers.Main
  ) {
    override suspend fun presentNewList(
      previousList: NullPaddedList<T>,
      newList: NullPaddedList<T>,
      lastAccessedIndex: Int,
      onListPresentable: () -> Unit
    ): Int? {
      // onListPresentable must run before taking the snapshot, or the snapshot would still show
      // the previous list.
      onListPresentable()
      itemSnapshotListState.value = pagingDataDiffer.snapshot()
      // Null reports no mapped position for lastAccessedIndex in the new list.
      return null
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
    pagingDataDiffer.loadStateFlow.collect { loadStateState.value = it }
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

  private companion object {
    init {
      // installs a default Logcat logger for Paging if none is set yet
      LOGGER = LOGGER ?: object : Logger {
        override fun isLoggable(level: Int): Boolean = Log.isLoggable("Paging", level)

        override fun log(level: Int, message: String, tr: Throwable?) {
          when {
            // Only DEBUG and VERBOSE are handled here; any other requested level throws.
            tr != null && level == Log.DEBUG -> Log.d("Paging", message, tr)
            tr != null && level == Log.VERBOSE -> Log.v("Paging", message, tr)
            level == Log.DEBUG -> Log.d("Paging", message)
            level == Log.VERBOSE -> Log.v("Paging", message)
            else -> throw IllegalArgumentException(
              "debug level $level is requested but Paging only supports default logging for level 2 (DEBUG) or level 3 (VERBOSE)"
            )
          }
        }
      }
    }
  }
}
