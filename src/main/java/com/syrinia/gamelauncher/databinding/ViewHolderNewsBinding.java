/*
 * Holds direct references to the views of the news row layout, so callers can set the date,
 * source, thumbnail and title without repeated lookups. The static inflate methods build the
 * layout and hand its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find; otherwise it wraps the root and the
 * found children in one instance with final fields. rootView and containerView end up pointing to
 * the same root ConstraintLayout.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewHolderNewsBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot returns this view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind casts the root once and passes it for both fields.
     */
    @NonNull
    public final ConstraintLayout containerView;

    @NonNull
    public final TextView publishDate;

    @NonNull
    public final TextView separator;

    @NonNull
    public final TextView source;

    @NonNull
    public final LinearLayout sourceContainer;

    @NonNull
    public final SimpleDraweeView thumbnail;

    @NonNull
    public final TextView title;

    /**
     * Stores the views as given and checks nothing; bind is the path that makes sure none is null.
     */
    public ViewHolderNewsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerView, @NonNull TextView publishDate,
            @NonNull TextView separator, @NonNull TextView source,
            @NonNull LinearLayout sourceContainer, @NonNull SimpleDraweeView thumbnail,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.publishDate = publishDate;
        this.separator = separator;
        this.source = source;
        this.sourceContainer = sourceContainer;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot turn the root's layout_ attributes into layout
        // parameters, so the root has none until a container assigns them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false even when attaching is asked for, so the parent only supplies
        // layout parameters and the addView below does the attaching. A true attachToParent with a
        // null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.view_holder_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderNewsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id set
        // to the first view that was not found, and later lookups are skipped. Example: if
        // separator is missing, id equals R.id.separator and the source, sourceContainer,
        // thumbnail and title lookups never run.
        missingId: {
            // Throws ClassCastException if the root is not a ConstraintLayout, before any child
            // lookup.
            ConstraintLayout containerView = (ConstraintLayout) rootView;

            id = R.id.publishDate;
            TextView publishDate = ViewBindings.findChildViewById(rootView, id);
            if (publishDate == null) {
                break missingId;
            }

            id = R.id.separator;
            TextView separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.source;
            TextView source = ViewBindings.findChildViewById(rootView, id);
            if (source == null) {
                break missingId;
            }

            id = R.id.sourceContainer;
            LinearLayout sourceContainer = ViewBindings.findChildViewById(rootView, id);
            if (sourceContainer == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            SimpleDraweeView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewHolderNewsBinding((ConstraintLayout) rootView, containerView,
                    publishDate, separator, source, sourceContainer, thumbnail, title);
        }
        // getResourceName returns the full package:type/entry name, so the message names the
        // missing view, for example ending in id/separator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
