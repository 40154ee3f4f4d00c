/*
 * Wraps the setting cell layout, whose root is a ConstraintLayout, and binds no child views.
 * inflate builds the layout, and bind only checks the root for null and casts it.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrinia.gamelauncher.R;

public final class ViewSettingCellItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ViewSettingCellItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSettingCellItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout parameters from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSettingCellItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root to parent only when asked; in that
        // case parent must not be null.
        View root = inflater.inflate(R.layout.view_setting_cell_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSettingCellItemBinding bind(@NonNull View rootView) {
        // Runtime guard despite the @NonNull annotation: a null root fails here with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No children are looked up, so bind cannot fail on a missing id; a root of another type
        // throws ClassCastException.
        return new ViewSettingCellItemBinding((ConstraintLayout) rootView);
    }
}
