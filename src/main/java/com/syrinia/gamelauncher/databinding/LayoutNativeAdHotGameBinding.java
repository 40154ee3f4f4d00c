/*
 * Holds typed references to the views of the layout_native_ad_hot_game layout, so a caller can
 * fill in a native ad without repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required child by ID, uses the root itself as the outer view,
 * and hands everything to the constructor. Callers that already have an inflated tree can call
 * bind directly. Every field is final and set once, so a binding always describes the single view
 * tree it was built from.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutNativeAdHotGameBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adOptionsView;

    @NonNull
    public final Button nativeCta;

    @NonNull
    public final TextView nativeDescription;

    @NonNull
    public final ShapeableImageView nativeIconImage;

    @NonNull
    public final FrameLayout nativeIconImageContainer;

    @NonNull
    public final FrameLayout nativeMediaContainer;

    /**
     * Refers to the same RelativeLayout object as rootView, because bind passes the root here
     * instead of a looked-up child.
     */
    @NonNull
    public final RelativeLayout nativeOuterView;

    @NonNull
    public final TextView nativeTitle;

    @NonNull
    public final TextView sponsored;

    @NonNull
    public final LinearLayout starContainer;

    @NonNull
    public final ImageView starIcon;

    @NonNull
    public final TextView starValue;

    /**
     * Stores the views as given without checking them, so the non-null promise of each field rests
     * on the caller, normally bind.
     */
    public LayoutNativeAdHotGameBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adOptionsView,
            @NonNull Button nativeCta, @NonNull TextView nativeDescription,
            @NonNull ShapeableImageView nativeIconImage, @NonNull FrameLayout nativeIconImageContainer,
            @NonNull FrameLayout nativeMediaContainer, @NonNull RelativeLayout nativeOuterView,
            @NonNull TextView nativeTitle, @NonNull TextView sponsored, @NonNull LinearLayout starContainer,
            @NonNull ImageView starIcon, @NonNull TextView starValue) {
        this.rootView = rootView;
        this.adOptionsView = adOptionsView;
        this.nativeCta = nativeCta;
        this.nativeDescription = nativeDescription;
        this.nativeIconImage = nativeIconImage;
        this.nativeIconImageContainer = nativeIconImageContainer;
        this.nativeMediaContainer = nativeMediaContainer;
        this.nativeOuterView = nativeOuterView;
        this.nativeTitle = nativeTitle;
        this.sponsored = sponsored;
        this.starContainer = starContainer;
        this.starIcon = starIcon;
        this.starValue = starValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the view to add to a container when inflate was called without attaching it.
        return rootView;
    }

    @NonNull
    public static LayoutNativeAdHotGameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot derive layout params from a container, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdHotGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater create layout
        // params suited to parent without adding the view yet; attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_native_ad_hot_game, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeAdHotGameBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each step writes its ID into id before searching, so after any break id names the view
        // that was not found; reaching the return skips the error code after the block.
        missingId: {
            id = R.id.ad_options_view;
            // findChildViewById searches the root's descendants, and its result is cast to the
            // declared type, so a view with this ID but another class throws ClassCastException
            // instead of breaking out.
            LinearLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
            if (adOptionsView == null) {
                break missingId;
            }

            id = R.id.native_cta;
            Button nativeCta = ViewBindings.findChildViewById(rootView, id);
            if (nativeCta == null) {
                break missingId;
            }

            id = R.id.native_description;
            TextView nativeDescription = ViewBindings.findChildViewById(rootView, id);
            if (nativeDescription == null) {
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

            // No lookup happens here and id keeps its previous value; the cast throws
            // ClassCastException if the layout's top view is not a RelativeLayout.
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

            // The star views are checked last, so a layout that lacks all three reports
            // starContainer as the missing one.
            id = R.id.starContainer;
            LinearLayout starContainer = ViewBindings.findChildViewById(rootView, id);
            if (starContainer == null) {
                break missingId;
            }

            id = R.id.starIcon;
            ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
            if (starIcon == null) {
                break missingId;
            }

            id = R.id.starValue;
            TextView starValue = ViewBindings.findChildViewById(rootView, id);
            if (starValue == null) {
                break missingId;
            }

            return new LayoutNativeAdHotGameBinding((RelativeLayout) rootView, adOptionsView, nativeCta,
                    nativeDescription, nativeIconImage, nativeIconImageContainer, nativeMediaContainer, nativeOuterView,
                    nativeTitle, sponsored, starContainer, starIcon, starValue);
        }
        // getResourceName turns the numeric ID into a name of the form package:id/entry, for
        // example ending in id/native_title when the title lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path, so callers never receive one with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
