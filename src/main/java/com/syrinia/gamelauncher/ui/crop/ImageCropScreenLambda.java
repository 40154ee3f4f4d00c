/*
 * Compose content for ImageCropActivity that captures the source and output URIs, the aspect ratio
 * and the activity, then renders ImageCropScreen with two callbacks built from the activity. Both
 * callbacks are stored in the composition and are rebuilt only when a different activity instance
 * arrives.
 */
package com.syrinia.gamelauncher.ui.crop;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import app.ui.callback.ActivityClickAction;
import app.ui.actions3.ScreenActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageCropScreenLambda implements Function2 {
    public final ImageCropActivity $activity;
    public final float $aspectRatio;
    public final Uri $outputUri;
    public final Uri $sourceUri;

    public ImageCropScreenLambda(Uri sourceUri, Uri outputUri, float aspectRatio, ImageCropActivity imageCropActivity) {
        this.$sourceUri = sourceUri;
        this.$outputUri = outputUri;
        this.$aspectRatio = aspectRatio;
        this.$activity = imageCropActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low bits of the changed mask equal 2 only when no input changed, so content is
        // skipped only then and only if the composer allows it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Uri sourceUri = this.$sourceUri;
            Uri outputUri = this.$outputUri;
            float aspectRatio = this.$aspectRatio;
            composer.startReplaceGroup(-137761767);
            ImageCropActivity imageCropActivity = this.$activity;
            boolean changed = composer.changed(imageCropActivity);
            Object rememberedValue = composer.rememberedValue();
            // Empty marks a slot that has never been written, so the first composition always
            // builds the callback; after that, only a changed activity forces a rebuild.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenActionCallback(imageCropActivity, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onCancelled = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // A separate group with its own key keeps the second remembered slot apart from the
            // first.
            composer.startReplaceGroup(-137758381);
            boolean changed2 = composer.changed(imageCropActivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ActivityClickAction(imageCropActivity, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onCropped = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // Non-positive ratios become null: 1.5f is passed as 1.5, while 0f or -1f is passed as
            // null, and NaN also gives null because the comparison is false.
            ImageCropScreenKt.ImageCropScreen(sourceUri, outputUri, aspectRatio > 0.0f ? Float.valueOf(aspectRatio) : null, onCancelled, onCropped, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
