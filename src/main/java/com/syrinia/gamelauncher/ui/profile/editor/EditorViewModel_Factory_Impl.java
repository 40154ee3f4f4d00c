/*
 * Adapts EditorViewModel_Factory to the EditorViewModel.Factory interface, forwarding each create
 * call with its UserProfile to the delegate's get.
 */
package com.syrinia.gamelauncher.ui.profile.editor;

import com.syrinia.gamelauncher.session.model.UserProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditorViewModel_Factory_Impl implements EditorViewModel.Factory {
  private final EditorViewModel_Factory delegateFactory;

  EditorViewModel_Factory_Impl(EditorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditorViewModel create(UserProfile initialProfile) {
    // Each call builds a new view model, because the delegate draws fresh dependencies and
    // constructs on every get.
    return delegateFactory.get(initialProfile);
  }

  public static Provider<EditorViewModel.Factory> create(
      EditorViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one Impl object on every get, so all injected users share
    // it.
    return InstanceFactory.create(new EditorViewModel_Factory_Impl(delegateFactory));
  }
}
