/*
 * Binds the profile view: a ConstraintLayout root with a user avatar, a user name, a profile
 * description, an action text and an info FrameLayout. inflate creates the layout and passes its
 * root to bind. bind finds the five children in order and throws a NullPointerException naming the
 * first id it cannot find. There is no containerView field, so callers reach the root only through
 * rootView or getRoot.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as a TextView, so only TextView members are available here without a cast.
     */
    @NonNull
    public final TextView actionButton;

    @NonNull
    public final FrameLayout infoContainer;

    @NonNull
    public final TextView profileDescription;

    @NonNull
    public final SimpleDraweeView userAvatar;

    @NonNull
    public final TextView userName;

    public ViewProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionButton,
            @NonNull FrameLayout infoContainer, @NonNull TextView profileDescription,
            @NonNull SimpleDraweeView userAvatar, @NonNull TextView userName) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.infoContainer = infoContainer;
        this.profileDescription = profileDescription;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes do not become layout parameters until a
        // container sets them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only shapes layout parameters. When
        // attachToParent is true, addView attaches the root and parent must be non-null.
        View root = inflater.inflate(R.layout.view_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProfileBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run actionButton, infoContainer, profileDescription, userAvatar, userName. Each
        // sets id first, so a break reports the first one missing. Example: with infoContainer
        // absent, the last three are never searched.
        missingId: {
            id = R.id.actionButton;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.infoContainer;
            FrameLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.profileDescription;
            TextView profileDescription = ViewBindings.findChildViewById(rootView, id);
            if (profileDescription == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all five lookups succeed, so a
            // root of the wrong type raises ClassCastException only when every child was found.
            return new ViewProfileBinding((ConstraintLayout) rootView, actionButton, infoContainer, profileDescription, userAvatar, userName);
        }
        // Resolves the missing id to its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
