/*
 * Fills SelectionFragment's controller field. injectMembers takes a controller from the provider
 * and passes it to injectController, which assigns the field directly. For that assignment to
 * compile, the field cannot be private.
 */
package com.syrinia.gamelauncher.ui.selection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectionFragment_MembersInjector implements MembersInjector<SelectionFragment> {
  private final Provider<AppSelectionController> controllerProvider;

  public SelectionFragment_MembersInjector(Provider<AppSelectionController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<SelectionFragment> create(
      Provider<AppSelectionController> controllerProvider) {
    return new SelectionFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(SelectionFragment instance) {
    // The provider is asked on each call, so whether fragments share a controller depends on how
    // it is bound.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.selection.SelectionFragment.controller")
  public static void injectController(SelectionFragment instance,
      AppSelectionController controller) {
    instance.controller = controller;
  }
}
