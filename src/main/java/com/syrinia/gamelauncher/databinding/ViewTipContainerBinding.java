/*
 * Binds the tip container layout: a LinearLayout root with a title, content text, an image and a
 * MaterialButton for the call to action. inflate builds the layout and calls bind. bind finds the
 * four children by id and throws a NullPointerException naming the first one missing; otherwise it
 * builds the binding in the constructor's parameter order.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public final class ViewTipContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton clickToAction;

    @NonNull
    public final TextView content;

    @NonNull
    public final SimpleDraweeView img;

    @NonNull
    public final TextView title;

    /**
     * Parameters run content, title, img, clickToAction, unlike the field order. content and title
     * are both TextViews, so swapping them in a call still compiles but binds the wrong views.
     */
    public ViewTipContainerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView content, @NonNull TextView title,
            @NonNull SimpleDraweeView img, @NonNull MaterialButton clickToAction) {
        this.rootView = rootView;
        this.clickToAction = clickToAction;
        this.content = content;
        this.img = img;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTipContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied as layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTipContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only shapes layout parameters; the root is
        // added through addView only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.view_tip_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTipContainerBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is clickToAction, content, img, title. id is set before each search, so
        // the message reports the first view not found, and later lookups are skipped.
        missingId: {
            id = R.id.clickToAction;
            MaterialButton clickToAction = ViewBindings.findChildViewById(rootView, id);
            if (clickToAction == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.img;
            SimpleDraweeView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after every child is found. The arguments follow the
            // constructor's order, not the lookup order.
            return new ViewTipContainerBinding((LinearLayout) rootView, content, title, img, clickToAction);
        }
        // Gives the package:type/entry name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
