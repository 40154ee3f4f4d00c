/*
 * Exposes the icon, name and state views of a view_booster_state_item row as typed fields on a
 * ConstraintLayout root. The inflate overloads load the layout without attaching it and pass the
 * root to bind, attaching it afterwards only on request. bind resolves the three children in a
 * fixed order and throws at the first one missing.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;

public final class ViewBoosterStateItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView state;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView stateName;

  public ViewBoosterStateItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView state,
      @NonNull ImageView stateIcon, @NonNull TextView stateName) {
    this.rootView = rootView;
    this.state = state;
    this.stateIcon = stateIcon;
    this.stateName = stateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoosterStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoosterStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; when attachToParent is true, the addView call below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_booster_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoosterStateItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is state, stateIcon, stateName. When several are missing, only the first in this order
    // appears in the error.
    missingId: {
      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stateIcon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.stateName;
      TextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only once all children are found, so a wrong root
      // type shows up as a ClassCastException here, not as a missing view.
      return new ViewBoosterStateItemBinding((ConstraintLayout) rootView, state, stateIcon,
          stateName);
    }
    // getResourceName resolves the failing ID to its qualified name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
