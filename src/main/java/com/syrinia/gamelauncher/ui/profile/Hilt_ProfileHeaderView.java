/*
 * Gives the profile header view Hilt field injection at construction time. Each constructor calls
 * inject, which fetches the component from a lazily created ViewComponentManager and passes this
 * view to ProfileHeaderView_GeneratedInjector.
 */
package com.syrinia.gamelauncher.ui.profile;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileHeaderView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager viewComponentManager;

  private boolean injected;

  Hilt_ProfileHeaderView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Injection runs inside construction, so the injected fields are set before the subclass
    // constructor body runs.
    inject();
  }

  Hilt_ProfileHeaderView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  protected ViewComponentManager createComponentManager() {
    // The true argument asks for fragment bindings, matching the ViewWithFragmentComponent that
    // ProfileHeaderView_GeneratedInjector is installed in.
    return new ViewComponentManager(this, true);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Both constructors call inject; the flag keeps injection to once per view.
    if (!injected) {
      injected = true;
      ((ProfileHeaderView_GeneratedInjector) generatedComponent()).injectProfileHeaderView(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (viewComponentManager == null) {
      viewComponentManager = createComponentManager();
    }
    return viewComponentManager;
  }
}
