/*
 * Wraps the setting section layout, a lone ConstraintLayout root with no bound children. inflate
 * builds the layout and hands it to bind, which rejects a null root and casts it.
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

public final class ViewSettingSectionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ViewSettingSectionItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSettingSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not converted into layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSettingSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. When attachToParent is true, addView
        // performs the attachment and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_setting_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSettingSectionItemBinding bind(@NonNull View rootView) {
        // Checked even though the parameter is marked @NonNull, so a null root gives a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The only failure left is a ClassCastException if the root is not a ConstraintLayout.
        return new ViewSettingSectionItemBinding((ConstraintLayout) rootView);
    }
}
