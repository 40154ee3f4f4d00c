/*
 * Composable body that shows the history route: unless composition can be skipped, it calls
 * HistoryRoute with a callback wrapping the stored fragment.
 */
package com.syrinia.gamelauncher.ui.history;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HistoryRouteLambda implements Function2 {
  public final HistoryFragment fragment;

  public HistoryRouteLambda(HistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer)composerArg;
    // Skip when recomposition is not required.
    if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // A fresh callback object wrapping the fragment is created on every recomposition, and the
      // first argument is always passed as null.
      HistoryScreenKt.HistoryRoute(null, new HistoryFragment$onCreateView$1$1$1$1(this.fragment), composer, 0, 1);
    }

    return Unit.INSTANCE;
  }
}
