/*
 * Composable lambda body that shows GameCategoryBottomSheet for the stored category list. It
 * passes Unclassified as the second argument, a remembered action built on the sheet visibility
 * state, and a navigation lambda.
 */
package com.syrinia.gamelauncher.ui.user.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.lambdas2.DialogVisibilityAction;

import app.ui.lambdas4.NavigationActionLambda;

import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

public final class CategoryBottomSheetComposable implements Function2 {
  public final PersistentList<VideoCategory> categories;

  public final MutableState<Boolean> sheetVisible;

  public CategoryBottomSheetComposable(MutableState mutableState, PersistentList persistentList) {
    this.categories = persistentList;
    this.sheetVisible = mutableState;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer)obj;
    // The body is skipped when the flags' low two bits equal 2 and the composer reports it may
    // skip.
    if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      PersistentList<VideoCategory> persistentList = this.categories;
      VideoCategory.Unclassified unclassified = VideoCategory.Unclassified.INSTANCE;
      composer.startReplaceGroup(761082099);
      Object objRememberedValue = composer.rememberedValue();
      // The action is built only when the slot is empty and is not keyed on sheetVisible. It
      // therefore keeps the state object captured on first composition, even if later runs hold a
      // different one.
      if (objRememberedValue == Composer.Companion.getEmpty()) {
        objRememberedValue = new DialogVisibilityAction(this.sheetVisible, 5);
        composer.updateRememberedValue(objRememberedValue);
      }
      Function0 function0 = (Function0) objRememberedValue;
      composer.endReplaceGroup();
      // A new NavigationActionLambda is allocated on every run of this body, unlike the remembered
      // action beside it.
      GameCategoryBottomSheetKt.GameCategoryBottomSheet(persistentList, unclassified, function0, new NavigationActionLambda(12), composer, 3504, 0);
    }
    return Unit.INSTANCE;
  }
}
