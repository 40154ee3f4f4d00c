/*
 * Gives typed access to the views of the layout_native_ad_icon layout, a smaller native ad with no
 * description or rating views. Either inflate overload inflates the layout and then calls bind.
 * bind resolves each child by ID, reuses the root as the outer view, and builds the binding. A
 * missing view ends binding with an exception naming that view.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutNativeAdIconBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Unlike the other ad layouts, the options holder here is a FrameLayout, so bind fails with
     * ClassCastException if the layout gives it another type.
     */
    @NonNull
    public final FrameLayout adOptionsView;

    @NonNull
    public final Button nativeCta;

    @NonNull
    public final ShapeableImageView nativeIconImage;

    @NonNull
    public final FrameLayout nativeIconImageContainer;

    @NonNull
    public final FrameLayout nativeMediaContainer;

    /**
     * Same object as rootView, since bind assigns the root itself.
     */
    @NonNull
    public final RelativeLayout nativeOuterView;

    @NonNull
    public final TextView nativeTitle;

    @NonNull
    public final TextView sponsored;

    /**
     * Assigns the nine views unchanged; nothing here checks them against the layout.
     */
    public LayoutNativeAdIconBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adOptionsView,
            @NonNull Button nativeCta, @NonNull ShapeableImageView nativeIconImage,
            @NonNull FrameLayout nativeIconImageContainer, @NonNull FrameLayout nativeMediaContainer,
            @NonNull RelativeLayout nativeOuterView, @NonNull TextView nativeTitle, @NonNull TextView sponsored) {
        this.rootView = rootView;
        this.adOptionsView = adOptionsView;
        this.nativeCta = nativeCta;
        this.nativeIconImage = nativeIconImage;
        this.nativeIconImageContainer = nativeIconImageContainer;
        this.nativeMediaContainer = nativeMediaContainer;
        this.nativeOuterView = nativeOuterView;
        this.nativeTitle = nativeTitle;
        this.sponsored = sponsored;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeAdIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root has no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is given, so the parent only
        // supplies layout params; adding to it is a separate step.
        View root = inflater.inflate(R.layout.layout_native_ad_icon, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeAdIconBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // id is updated before each search, so on a break it holds the ID that failed. For
        // example, if native_title is absent, id equals R.id.native_title when control leaves the
        // block.
        missingId: {
            id = R.id.ad_options_view;
            // The lookup searches below the root and casts the result to FrameLayout; a view of
            // the wrong class fails with ClassCastException rather than breaking out.
            FrameLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
            if (adOptionsView == null) {
                break missingId;
            }

            id = R.id.native_cta;
            Button nativeCta = ViewBindings.findChildViewById(rootView, id);
            if (nativeCta == null) {
                break missingId;
            }

            id = R.id.native_icon_image;
            ShapeableImageView nativeIconImage = ViewBindings.findChildViewById(rootView, id);
            if (nativeIconImage == null) {
                break missingId;
            }

            id = R.id.native_icon_image_container;
            FrameLayout nativeIconImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeIconImageContainer == null) {
                break missingId;
            }

            id = R.id.native_media_container;
            FrameLayout nativeMediaContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeMediaContainer == null) {
                break missingId;
            }

            // Reuses the root instead of searching, so id is not updated; a root that is not a
            // RelativeLayout throws ClassCastException.
            RelativeLayout nativeOuterView = (RelativeLayout) rootView;

            id = R.id.native_title;
            TextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
            if (nativeTitle == null) {
                break missingId;
            }

            id = R.id.sponsored;
            TextView sponsored = ViewBindings.findChildViewById(rootView, id);
            if (sponsored == null) {
                break missingId;
            }

            return new LayoutNativeAdIconBinding((RelativeLayout) rootView, adOptionsView, nativeCta, nativeIconImage,
                    nativeIconImageContainer, nativeMediaContainer, nativeOuterView, nativeTitle, sponsored);
        }
        // The thrown message carries the full resource name of the ID, not its number, so the
        // missing view can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
