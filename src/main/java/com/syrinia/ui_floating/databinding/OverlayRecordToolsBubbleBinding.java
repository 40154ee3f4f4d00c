/*
 * Binds the three children of the overlay_record_tools_bubble layout under its FrameLayout root:
 * the idleBubble image, the recordingBubble container and the recordingTime text. It follows the
 * same flow as OverlayRecordToolsBinding. inflate creates the view without attaching it and
 * optionally adds it to the parent. bind then looks up idleBubble, recordingBubble and
 * recordingTime in that order, and throws a NullPointerException naming the first absent id.
 */
package com.syrinia.ui_floating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrinia.ui_floating.R;

public final class OverlayRecordToolsBubbleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView idleBubble;

    @NonNull
    public final FrameLayout recordingBubble;

    @NonNull
    public final TextView recordingTime;

    /**
     * Stores the views without checks. Only bind verifies that they exist.
     */
    public OverlayRecordToolsBubbleBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView idleBubble, @NonNull FrameLayout recordingBubble,
            @NonNull TextView recordingTime) {
        this.rootView = rootView;
        this.idleBubble = idleBubble;
        this.recordingBubble = recordingBubble;
        this.recordingTime = recordingTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverlayRecordToolsBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayRecordToolsBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root but never receives the root here.
        // Attaching happens only through the addView call below.
        View root = inflater.inflate(R.layout.overlay_record_tools_bubble, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayRecordToolsBubbleBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing child, keeping its id for the error message.
        int id;
        missingId: {
            // Each id is recorded before its lookup, so a break leaves id naming the missing view.
            id = R.id.idleBubble;
            ImageView idleBubble = ViewBindings.findChildViewById(rootView, id);
            if (idleBubble == null) {
                break missingId;
            }

            id = R.id.recordingBubble;
            FrameLayout recordingBubble = ViewBindings.findChildViewById(rootView, id);
            if (recordingBubble == null) {
                break missingId;
            }

            // R.id.recordingTime is also used by overlay_record_tools. Because the lookup searches
            // only this binding's root, the two layouts do not interfere.
            id = R.id.recordingTime;
            TextView recordingTime = ViewBindings.findChildViewById(rootView, id);
            if (recordingTime == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast needs a FrameLayout root.
            return new OverlayRecordToolsBubbleBinding((FrameLayout) rootView, idleBubble,
                    recordingBubble, recordingTime);
        }
        // Converts the failing id to its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
