/*
 * Holds typed references to the children of the overlay_record_tools layout under its FrameLayout
 * root: record and pause controls, panels, a recording timer, a Lottie state animation and tip
 * views. inflate builds the layout and hands the root to bind. bind looks up each required child
 * by id in a fixed order. It then returns a binding holding all fifteen children, or throws a
 * NullPointerException naming the first id it could not find. All fields are final, so a binding
 * keeps the views it was built with.
 */
package com.syrinia.ui_floating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrinia.ui_floating.R;

public final class OverlayRecordToolsBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to FrameLayout, so a root of
     * another type fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout controllerPanel;

    @NonNull
    public final FrameLayout recorderPanel;

    @NonNull
    public final FrameLayout recordingBall;

    /**
     * Typed as a plain View, so a child of any view class with this id satisfies bind.
     */
    @NonNull
    public final View recordingBallSpec;

    @NonNull
    public final TextView recordingTime;

    @NonNull
    public final ImageView screenshot;

    @NonNull
    public final ImageView startAndPause;

    @NonNull
    public final ImageView startRecord;

    /**
     * The Lottie library's animation view. bind needs the child with this id to be one, otherwise
     * the typed lookup cannot hold it.
     */
    @NonNull
    public final LottieAnimationView stateAnimationView;

    @NonNull
    public final FrameLayout stateTips;

    @NonNull
    public final ImageView stop;

    @NonNull
    public final TextView tips;

    @NonNull
    public final FrameLayout toolsPanel;

    /**
     * Stores the views as given. Unlike bind, it checks neither that they are non-null nor that
     * they come from one view tree.
     */
    public OverlayRecordToolsBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
            @NonNull FrameLayout container, @NonNull LinearLayout controllerPanel,
            @NonNull FrameLayout recorderPanel, @NonNull FrameLayout recordingBall,
            @NonNull View recordingBallSpec, @NonNull TextView recordingTime,
            @NonNull ImageView screenshot, @NonNull ImageView startAndPause,
            @NonNull ImageView startRecord, @NonNull LottieAnimationView stateAnimationView,
            @NonNull FrameLayout stateTips, @NonNull ImageView stop, @NonNull TextView tips,
            @NonNull FrameLayout toolsPanel) {
        this.rootView = rootView;
        this.close = close;
        this.container = container;
        this.controllerPanel = controllerPanel;
        this.recorderPanel = recorderPanel;
        this.recordingBall = recordingBall;
        this.recordingBallSpec = recordingBallSpec;
        this.recordingTime = recordingTime;
        this.screenshot = screenshot;
        this.startAndPause = startAndPause;
        this.startRecord = startRecord;
        this.stateAnimationView = stateAnimationView;
        this.stateTips = stateTips;
        this.stop = stop;
        this.tips = tips;
        this.toolsPanel = toolsPanel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverlayRecordToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. As a result, the layout_ attributes on the XML root are not
        // turned into layout params until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayRecordToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. The parent is passed only so LayoutInflater can build
        // layout params for the root from it. Any attaching is done by addView below.
        View root = inflater.inflate(R.layout.overlay_record_tools, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks every required child, so a layout missing one fails here instead of leaving
        // a null field for later.
        return bind(root);
    }

    @NonNull
    public static OverlayRecordToolsBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing child, keeping its id for the error message.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it holds the id that failed.
            // For example, if close is found but container is not, the block exits with id equal
            // to R.id.container.
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.controllerPanel;
            LinearLayout controllerPanel = ViewBindings.findChildViewById(rootView, id);
            if (controllerPanel == null) {
                break missingId;
            }

            id = R.id.recorderPanel;
            FrameLayout recorderPanel = ViewBindings.findChildViewById(rootView, id);
            if (recorderPanel == null) {
                break missingId;
            }

            id = R.id.recordingBall;
            FrameLayout recordingBall = ViewBindings.findChildViewById(rootView, id);
            if (recordingBall == null) {
                break missingId;
            }

            id = R.id.recordingBallSpec;
            View recordingBallSpec = ViewBindings.findChildViewById(rootView, id);
            if (recordingBallSpec == null) {
                break missingId;
            }

            id = R.id.recordingTime;
            TextView recordingTime = ViewBindings.findChildViewById(rootView, id);
            if (recordingTime == null) {
                break missingId;
            }

            id = R.id.screenshot;
            ImageView screenshot = ViewBindings.findChildViewById(rootView, id);
            if (screenshot == null) {
                break missingId;
            }

            id = R.id.startAndPause;
            ImageView startAndPause = ViewBindings.findChildViewById(rootView, id);
            if (startAndPause == null) {
                break missingId;
            }

            id = R.id.startRecord;
            ImageView startRecord = ViewBindings.findChildViewById(rootView, id);
            if (startRecord == null) {
                break missingId;
            }

            id = R.id.stateAnimationView;
            LottieAnimationView stateAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (stateAnimationView == null) {
                break missingId;
            }

            id = R.id.stateTips;
            FrameLayout stateTips = ViewBindings.findChildViewById(rootView, id);
            if (stateTips == null) {
                break missingId;
            }

            id = R.id.stop;
            ImageView stop = ViewBindings.findChildViewById(rootView, id);
            if (stop == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.toolsPanel;
            FrameLayout toolsPanel = ViewBindings.findChildViewById(rootView, id);
            if (toolsPanel == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null. The cast assumes the layout
            // root is a FrameLayout.
            return new OverlayRecordToolsBinding((FrameLayout) rootView, close, container,
                    controllerPanel, recorderPanel, recordingBall, recordingBallSpec, recordingTime,
                    screenshot, startAndPause, startRecord, stateAnimationView, stateTips, stop,
                    tips, toolsPanel);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable id instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an immediate exception naming the missing view rather than a binding with
        // null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
