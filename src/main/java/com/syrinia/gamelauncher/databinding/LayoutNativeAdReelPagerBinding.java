/*
 * Maps the views of the layout_native_ad_reel_pager layout to typed fields for a paged native ad.
 * This layout adds a centre area, a media placeholder image, an info container and a separate
 * media view, and it places its media inside an AspectRatioFrameLayout. The inflate overloads
 * inflate the layout and call bind. bind finds every required child in a fixed order, reuses the
 * root as the outer view, and constructs the binding. The first child it cannot find raises an
 * exception naming that ID.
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
import com.syrinia.gamelauncher.utils.widget.AspectRatioFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutNativeAdReelPagerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adOptionsView;

    @NonNull
    public final FrameLayout centerContent;

    @NonNull
    public final ImageView mediaPlaceholder;

    @NonNull
    public final Button nativeCta;

    @NonNull
    public final TextView nativeDescription;

    @NonNull
    public final ShapeableImageView nativeIconImage;

    @NonNull
    public final LinearLayout nativeInfoContainer;

    /**
     * Typed as the app's AspectRatioFrameLayout, so the layout must use that class, or a subclass
     * of it, for native_media_container.
     */
    @NonNull
    public final AspectRatioFrameLayout nativeMediaContainer;

    /**
     * A separate FrameLayout from nativeMediaContainer; bind looks both up by different IDs.
     */
    @NonNull
    public final FrameLayout nativeMediaView;

    /**
     * Same object as rootView, because bind passes the root in this position.
     */
    @NonNull
    public final RelativeLayout nativeOuterView;

    @NonNull
    public final TextView nativeTitle;

    @NonNull
    public final TextView sponsored;

    /**
     * Stores all thirteen views as passed; the constructor does not verify them.
     */
    public LayoutNativeAdReelPagerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adOptionsView,
            @NonNull FrameLayout centerContent, @NonNull ImageView mediaPlaceholder, @NonNull Button nativeCta,
            @NonNull TextView nativeDescription, @NonNull ShapeableImageView nativeIconImage,
            @NonNull LinearLayout nativeInfoContainer, @NonNull AspectRatioFrameLayout nativeMediaContainer,
            @NonNull FrameLayout nativeMediaView, @NonNull RelativeLayout nativeOuterView,
            @NonNull TextView nativeTitle, @NonNull TextView sponsored) {
        this.rootView = rootView;
        this.adOptionsView = adOptionsView;
        this.centerContent = centerContent;
        this.mediaPlaceholder = mediaPlaceholder;
        this.nativeCta = nativeCta;
        this.nativeDescription = nativeDescription;
        this.nativeIconImage = nativeIconImage;
        this.nativeInfoContainer = nativeInfoContainer;
        this.nativeMediaContainer = nativeMediaContainer;
        this.nativeMediaView = nativeMediaView;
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
    public static LayoutNativeAdReelPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, so no container layout params, and the result is not
        // added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdReelPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the parent, if any, only supplies layout params; adding the
        // view is done below when requested.
        View root = inflater.inflate(R.layout.layout_native_ad_reel_pager, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeAdReelPagerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Every step stores its ID in id before searching, so after a break id identifies the
        // missing view. For example, a layout lacking media_placeholder leaves id equal to
        // R.id.media_placeholder.
        missingId: {
            id = R.id.ad_options_view;
            // The search covers the root's descendants, and the result is cast to the declared
            // type; a view with a matching ID but another class throws ClassCastException.
            LinearLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
            if (adOptionsView == null) {
                break missingId;
            }

            id = R.id.center_content;
            FrameLayout centerContent = ViewBindings.findChildViewById(rootView, id);
            if (centerContent == null) {
                break missingId;
            }

            id = R.id.media_placeholder;
            ImageView mediaPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (mediaPlaceholder == null) {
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

            id = R.id.native_info_container;
            LinearLayout nativeInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeInfoContainer == null) {
                break missingId;
            }

            id = R.id.native_media_container;
            // The generic lookup casts straight to AspectRatioFrameLayout, so a plain FrameLayout
            // with this ID fails with ClassCastException.
            AspectRatioFrameLayout nativeMediaContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeMediaContainer == null) {
                break missingId;
            }

            id = R.id.native_media_view;
            FrameLayout nativeMediaView = ViewBindings.findChildViewById(rootView, id);
            if (nativeMediaView == null) {
                break missingId;
            }

            // The root stands in for the outer view without any search, so id is not changed; a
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

            return new LayoutNativeAdReelPagerBinding((RelativeLayout) rootView, adOptionsView, centerContent,
                    mediaPlaceholder, nativeCta, nativeDescription, nativeIconImage, nativeInfoContainer,
                    nativeMediaContainer, nativeMediaView, nativeOuterView, nativeTitle, sponsored);
        }
        // getResourceName resolves the failed numeric ID to its package:id/entry name for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Aborts binding, so no partially filled binding ever reaches a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
