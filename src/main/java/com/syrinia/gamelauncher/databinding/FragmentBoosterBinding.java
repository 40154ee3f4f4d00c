/*
 * Collects the booster screen's views under a FrameLayout root: a StarAnimationView, a FrameLayout
 * container with an ImageView, a BoosterStateLayout, two TextViews and a MaxAdView. inflate builds
 * fragment_booster and hands its root to bind; bind resolves the seven children one after another
 * and throws as soon as one is absent, so a returned binding never has a null field.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.syrinia.gamelauncher.R;
import com.syrinia.gamelauncher.ui.booster.view.StarAnimationView;
import com.syrinia.gamelauncher.utils.widget.BoosterStateLayout;

/**
 * Binding for the booster screen: the falling-stars background, the boosting icon, the status rows, tip and skip texts and the ad view.
 */
public final class FragmentBoosterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StarAnimationView galaxyView;

  @NonNull
  public final FrameLayout boosterContainer;

  @NonNull
  public final ImageView boosterIcon;

  @NonNull
  public final BoosterStateLayout stateList;

  @NonNull
  public final TextView boosterTipView;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final MaxAdView adView;

  /**
   * Reached only from bind, after all seven lookups returned non-null views.
   */
  private FragmentBoosterBinding(@NonNull FrameLayout rootView,
      @NonNull StarAnimationView galaxyView,
      @NonNull FrameLayout boosterContainer,
      @NonNull ImageView boosterIcon,
      @NonNull BoosterStateLayout stateList,
      @NonNull TextView boosterTipView,
      @NonNull TextView skipView,
      @NonNull MaxAdView adView) {
    this.rootView = rootView;
    this.galaxyView = galaxyView;
    this.boosterContainer = boosterContainer;
    this.boosterIcon = boosterIcon;
    this.stateList = stateList;
    this.boosterTipView = boosterTipView;
    this.skipView = skipView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_booster, parent, false);
    // A true flag needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from galaxyView through adView. Each sets id before searching,
    // so the first absent view ends the search with its id kept: if skipView were absent, id would
    // be R.id.skipView, adView would never be searched, and the message would carry skipView's
    // name as getResourceName gives it, in package:type/entry form.
    missingId: {
      id = R.id.galaxyView;
      StarAnimationView galaxyView = ViewBindings.findChildViewById(rootView, id);
      if (galaxyView == null) {
        break missingId;
      }

      id = R.id.boosterContainer;
      FrameLayout boosterContainer = ViewBindings.findChildViewById(rootView, id);
      if (boosterContainer == null) {
        break missingId;
      }

      id = R.id.boosterIcon;
      ImageView boosterIcon = ViewBindings.findChildViewById(rootView, id);
      if (boosterIcon == null) {
        break missingId;
      }

      id = R.id.stateList;
      BoosterStateLayout stateList = ViewBindings.findChildViewById(rootView, id);
      if (stateList == null) {
        break missingId;
      }

      id = R.id.boosterTipView;
      TextView boosterTipView = ViewBindings.findChildViewById(rootView, id);
      if (boosterTipView == null) {
        break missingId;
      }

      id = R.id.skipView;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.adView;
      MaxAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Casts the passed view to FrameLayout; a root of any other type throws ClassCastException
      // here.
      return new FragmentBoosterBinding((FrameLayout) rootView, galaxyView, boosterContainer, boosterIcon, stateList, boosterTipView, skipView, adView);
    }
    // Reached only through a break; turns the remembered id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
