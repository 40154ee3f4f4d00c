/*
 * Binds a settings row that pairs a text label with an on/off Switch under a ConstraintLayout
 * root. inflate creates the layout and calls bind. bind finds settingName and then switchBtn by
 * id, and throws a NullPointerException naming whichever is missing first. Otherwise it returns an
 * instance whose rootView and containerView are the same root.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;

public final class ViewHolderSwitchSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerView;

    @NonNull
    public final TextView settingName;

    /**
     * Typed as the platform android.widget.Switch. The layout's view with this id must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Switch switchBtn;

    public ViewHolderSwitchSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerView, @NonNull TextView settingName,
            @NonNull Switch switchBtn) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.settingName = settingName;
        this.switchBtn = switchBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderSwitchSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied as layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderSwitchSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. When attachToParent is true, addView attaches the root, so
        // parent must not be null.
        View root = inflater.inflate(R.layout.view_holder_switch_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderSwitchSettingBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out leaves id at the view that was not found; settingName is looked up first,
        // so it is the one reported if both are missing.
        missingId: {
            ConstraintLayout containerView = (ConstraintLayout) rootView;

            id = R.id.settingName;
            TextView settingName = ViewBindings.findChildViewById(rootView, id);
            if (settingName == null) {
                break missingId;
            }

            id = R.id.switchBtn;
            Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
            if (switchBtn == null) {
                break missingId;
            }

            return new ViewHolderSwitchSettingBinding((ConstraintLayout) rootView, containerView,
                    settingName, switchBtn);
        }
        // Name of the missing id, used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
