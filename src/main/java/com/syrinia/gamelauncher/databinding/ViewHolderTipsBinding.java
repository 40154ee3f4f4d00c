/*
 * Binds the tips layout: a FrameLayout root holding an app name text, an indicator text with its
 * own FrameLayout container, and a LottieAnimationView for the icon. inflate builds the layout and
 * calls bind. bind looks up four children by id, throws a NullPointerException naming the first
 * missing one, and passes the views to the constructor in that constructor's parameter order.
 * containerView is the root under a second name.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrinia.gamelauncher.R;

public final class ViewHolderTipsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView appName;

    /**
     * Same object as rootView, cast once in bind.
     */
    @NonNull
    public final FrameLayout containerView;

    @NonNull
    public final TextView indicator;

    @NonNull
    public final FrameLayout indicatorContainer;

    @NonNull
    public final LottieAnimationView tipsIcon;

    /**
     * The parameter order differs from the field order: the two FrameLayouts come first, then
     * appName, indicator and tipsIcon. bind relies on this order, so reordering the parameters
     * means reordering that call too.
     */
    public ViewHolderTipsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerView,
            @NonNull FrameLayout indicatorContainer, @NonNull TextView appName,
            @NonNull TextView indicator, @NonNull LottieAnimationView tipsIcon) {
        this.rootView = rootView;
        this.appName = appName;
        this.containerView = containerView;
        this.indicator = indicator;
        this.indicatorContainer = indicatorContainer;
        this.tipsIcon = tipsIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false, so parent only provides layout parameters; attachment happens
        // through addView when requested and then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_holder_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderTipsBinding bind(@NonNull View rootView) {
        int id;
        // The search order is appName, indicator, indicatorContainer, tipsIcon. On a miss, id
        // still holds the failed id for the message below.
        missingId: {
            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            // This cast runs after the appName lookup, so a missing appName is reported before a
            // root of the wrong type would raise ClassCastException.
            FrameLayout containerView = (FrameLayout) rootView;

            id = R.id.indicator;
            TextView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.indicatorContainer;
            FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missingId;
            }

            id = R.id.tipsIcon;
            LottieAnimationView tipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (tipsIcon == null) {
                break missingId;
            }

            // Arguments follow the constructor order, with indicatorContainer placed before
            // appName.
            return new ViewHolderTipsBinding((FrameLayout) rootView, containerView,
                    indicatorContainer, appName, indicator, tipsIcon);
        }
        // Converts the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
