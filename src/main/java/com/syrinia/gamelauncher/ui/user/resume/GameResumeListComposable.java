/*
 * Composable lambda body that shows GameResumeListRoute for the stored fragment. It skips the body
 * when the flags' low two bits equal 2 and the composer allows skipping.
 */
package com.syrinia.gamelauncher.ui.user.resume;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameResumeListComposable implements Function2 {
  public final GameResumeListFragment fragment;

  public GameResumeListComposable(GameResumeListFragment gameResumeListFragment) {
    this.fragment = gameResumeListFragment;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer)obj;
    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // A new callback object wrapping the fragment is created on every run of this body.
      GameResumeListKt.GameResumeListRoute(new GameResumeListFragment$onCreateView$1$1$1$1(this.fragment), null, composer, 0, 2);
    }
    return Unit.INSTANCE;
  }
}
