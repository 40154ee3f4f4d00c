/*
 * Click callback for one option in a single-selection list. It reports the chosen index, then the
 * chosen option's value, then signals that the selection is finished.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

public final class SingleSelectionClickAction implements Function0 {
  public final Function1<Integer, Unit> onIndexSelected;
  public final int index;
  public final Function1<String, Unit> onValueSelected;
  public final ImmutableList<SingleSelectionOption> options;
  public final Function0<Unit> onFinished;

  public SingleSelectionClickAction(int index, Function0 onFinished, Function1 onIndexSelected, Function1 onValueSelected, ImmutableList options) {
    this.onIndexSelected = onIndexSelected;
    this.index = index;
    this.onValueSelected = onValueSelected;
    this.options = options;
    this.onFinished = onFinished;
  }

  @Override
  public final Object invoke() {
    this.onIndexSelected.invoke(this.index);
    // The option is looked up at click time, so index must be within the bounds of options or get
    // throws. In that case onIndexSelected has already run, while onValueSelected and onFinished
    // do not.
    this.onValueSelected.invoke(this.options.get(this.index).getValue());
    this.onFinished.invoke();
    return Unit.INSTANCE;
  }
}
