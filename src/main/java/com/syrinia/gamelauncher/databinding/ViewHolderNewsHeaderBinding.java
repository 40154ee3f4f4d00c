/*
 * Binds the news header layout: a description and a header text inside a root ConstraintLayout.
 * inflate builds the layout and passes its root to bind, which looks up both children by id and
 * throws a NullPointerException naming the first one that is absent. rootView and containerView
 * end up as the same object.
 */
package com.syrinia.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.gamelauncher.R;

public final class ViewHolderNewsHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Alias of rootView; both fields receive the same root, cast once in bind.
     */
    @NonNull
    public final ConstraintLayout containerView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView header;

    public ViewHolderNewsHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerView, @NonNull TextView description,
            @NonNull TextView header) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.description = description;
        this.header = header;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps parent only as the source of layout parameters. When attachToParent
        // is true, the root is added explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_holder_news_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderNewsHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view. description
        // is checked first, so if both views are missing only description is reported.
        missingId: {
            ConstraintLayout containerView = (ConstraintLayout) rootView;

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            return new ViewHolderNewsHeaderBinding((ConstraintLayout) rootView, containerView,
                    description, header);
        }
        // Resolves the numeric id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
