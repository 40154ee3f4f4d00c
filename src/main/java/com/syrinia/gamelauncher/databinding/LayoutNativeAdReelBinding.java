/*
 * Binds the views of the layout_native_ad_reel layout to typed fields for showing a native ad in a
 * reel. inflate creates the tree and forwards it to bind. bind checks each required child in turn
 * and, if all exist, builds the binding with the root serving as both rootView and
 * nativeOuterView. Once built, a binding's fields never change, and any missing child stops
 * construction with an exception.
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

public final class LayoutNativeAdReelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Looked up as a LinearLayout, so the layout's ad_options_view must be a LinearLayout or a
     * subclass.
     */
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
     * Holds the root RelativeLayout again, not a separate child.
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
     * Copies each argument into its final field without any check.
     */
    public LayoutNativeAdReelBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adOptionsView,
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
        // Returns the top-level RelativeLayout, the view a caller adds to a container when inflate
        // did not attach it.
        return rootView;
    }

    @NonNull
    public static LayoutNativeAdReelBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflation: no parent layout params and nothing added to any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdReelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is forced to false, so any parent only shapes the layout params, and
        // attaching happens in the next step.
        View root = inflater.inflate(R.layout.layout_native_ad_reel, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeAdReelBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each lookup sets id before it searches, so on a break id names the absent view. Reaching
        // the return inside the block bypasses the error path below it.
        missingId: {
            id = R.id.ad_options_view;
            // findChildViewById searches the root's descendants; its generic result is cast to
            // LinearLayout, so a same-ID view of another class throws ClassCastException.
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

            // The root doubles as the outer view without a search, so id is left unchanged; a
            // non-RelativeLayout root throws ClassCastException.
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

            // These three rating views are required too; a reel layout without them cannot be
            // bound.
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

            return new LayoutNativeAdReelBinding((RelativeLayout) rootView, adOptionsView, nativeCta,
                    nativeDescription, nativeIconImage, nativeIconImageContainer, nativeMediaContainer, nativeOuterView,
                    nativeTitle, sponsored, starContainer, starIcon, starValue);
        }
        // getResourceName converts the failed ID into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the first missing view with a NullPointerException; the views checked after it
        // are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
