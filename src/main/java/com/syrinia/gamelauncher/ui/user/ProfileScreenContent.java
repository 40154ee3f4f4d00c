/*
 * Compose content lambda: on each call it either skips its group or reads the fragment's view
 * model and renders ProfileScreen with a callback built around the same fragment.
 */
package com.syrinia.gamelauncher.ui.user;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable body that shows the profile screen for the fragment's view model.
public final class ProfileScreenContent implements Function2 {
   public final UserProfileFragment fragment;

   public ProfileScreenContent(UserProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      // Skips only when the low two bits of the change mask equal 2 and the composer allows
      // skipping, e.g. a mask of 6 gives 6 & 3 = 2.
      if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         UserProfileFragment fragment = this.fragment;
         UserProfileViewModel viewModel = fragment.getViewModel();
         ProfileScreenKt.ProfileScreen(new UserProfileFragment$onCreateView$1$1$1$1(fragment), viewModel, composer, 0);
      }
      return Unit.INSTANCE;
   }
}
