/*
 * Binds the screen record row layout: a LinearLayout root holding a thumbnail, name, duration,
 * size, an info area and a menu icon, so callers can fill a row through typed fields. inflate
 * builds the layout and defers to bind. bind resolves the six children in a fixed order and throws
 * a NullPointerException naming the first id it does not find. containerView is the root itself
 * under a second name.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewHolderScreenRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same instance as rootView.
     */
    @NonNull
    public final LinearLayout containerView;

    @NonNull
    public final TextView duration;

    @NonNull
    public final LinearLayout infoArea;

    @NonNull
    public final ImageView menu;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView size;

    @NonNull
    public final SimpleDraweeView thumbnail;

    public ViewHolderScreenRecordBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerView, @NonNull TextView duration,
            @NonNull LinearLayout infoArea, @NonNull ImageView menu, @NonNull TextView name,
            @NonNull TextView size, @NonNull SimpleDraweeView thumbnail) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.duration = duration;
        this.infoArea = infoArea;
        this.menu = menu;
        this.name = name;
        this.size = size;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderScreenRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the root element are not turned into
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderScreenRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so the parent is used only for layout parameters.
        // Attaching, when requested, happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_holder_screen_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderScreenRecordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run duration, infoArea, menu, name, size, then thumbnail. The first null exits
        // the block with id still holding that view's id, so the later views are never searched.
        // Example: a layout lacking both menu and size reports menu.
        missingId: {
            // The root must be a LinearLayout, or this cast throws ClassCastException before any
            // lookup.
            LinearLayout containerView = (LinearLayout) rootView;

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.infoArea;
            LinearLayout infoArea = ViewBindings.findChildViewById(rootView, id);
            if (infoArea == null) {
                break missingId;
            }

            id = R.id.menu;
            ImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.size;
            TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            SimpleDraweeView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            // Casts rootView again for the root field, so both root fields hold the same view. The
            // arguments follow the constructor's parameter order.
            return new ViewHolderScreenRecordBinding((LinearLayout) rootView, containerView, duration, infoArea, menu, name, size, thumbnail);
        }
        // Turns the failing id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
