package com.syrinia.gamelauncher.utils.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Creates and remember a [LazyListState] for [LazyPagingItems].
 */
@Composable
fun <T : Any> LazyPagingItems<T>.rememberLazyListState(): LazyListState {
  // When itemCount goes from 0 to non-zero, the branch changes, so the empty-phase state is
  // dropped for the saveable one.
  val lazyListState = if (itemCount == 0) {
    // while nothing is loaded, keep a state at position 0 per LazyPagingItems instance
    remember(this) { LazyListState(0, 0) }
  } else {
    rememberLazyListState(0, 0)
  }

  return lazyListState
}
