/*
 * Bundles unrelated callback implementations and static helpers in one stateless class, so no
 * method depends on another or on call order. Instance methods adapt framework callbacks; the
 * static helpers write into maps, paths and string builders the caller supplies.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Consumer;
import androidx.media3.datasource.BitmapUtil;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.room.util.TableInfo;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.c.b_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.model.Document;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class SharedCallbackAdapter implements Consumer, BitmapFactoryImageDecoder.BitmapDecoder, l_2, FeatureManager.Callback, Continuation, Transformer {
    @Override // com.applovin.exoplayer2.e.l_2
    public h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    /**
     * Any argument other than a DrmSessionEventListener.EventDispatcher throws ClassCastException.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object eventDispatcher) {
        ((DrmSessionEventListener.EventDispatcher) eventDispatcher).drmKeysLoaded();
    }

    /**
     * Identity transform: a non-byte-array input throws ClassCastException.
     */
    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object input) {
        return (byte[]) input;
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public h_2[] createExtractors_2() {
        return b_2.a();
    }

    @Override // androidx.media3.exoplayer.image.BitmapFactoryImageDecoder.BitmapDecoder
    public Bitmap decode(byte[] data, int length) throws ImageDecoderException {
        // A ParserException means the bytes could not be decoded, and it is rewrapped with both
        // lengths in the message, for example data.length = 1024, input length = 512; other
        // IOExceptions are wrapped as they are.
        try {
            return BitmapUtil.decode(data, length, null);
        } catch (ParserException e) {
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + length + ")", e);
        } catch (IOException e2) {
            throw new ImageDecoderException(e2);
        }
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean z) {
        InstrumentManager instrumentManager = InstrumentManager.INSTANCE;
        // Reporting is only ever switched on here; a false result changes nothing.
        if (z) {
            ErrorReportHandler.enable();
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws FirebaseFirestoreException {
        // getResult throws if the task failed; a found document is returned, a confirmed-missing
        // one gives null, and anything else counts as unavailable from cache.
        Document result = (Document) task.getResult();
        if (result.isFoundDocument()) {
            return result;
        }
        if (result.isNoDocument()) {
            return null;
        }
        throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirebaseFirestoreException.Code.UNAVAILABLE);
    }

    /**
     * Replaces any earlier entry under name; the returned set is new and empty, and a negative
     * count throws IllegalArgumentException.
     */
    public static HashSet putColumnAndCreateSet(HashMap columnsMap, String name, TableInfo.Column column, int count) {
        columnsMap.put(name, column);
        return new HashSet(count);
    }

    /**
     * If key1 equals key2 the second value overwrites the first.
     */
    public static void putIntPair(int first, HashMap map, String key1, int second, String key2) {
        map.put(key1, first);
        map.put(key2, second);
    }

    /**
     * Draws two unclosed sides of a rectangle: starting at (0, 0) with f3 = 10 and f4 = 5 the path
     * ends at (10, 5).
     */
    public static void appendRectPath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    public static void appendAll(final StringBuilder to, final String first, final String second, final String third) {
        to.append(first);
        to.append(second);
        to.append(third);
    }

    /**
     * Linear remap: x = 15, sourceStart = 10, scale = 2, targetStart = 100 gives 5 * 2 + 100 =
     * 110.
     */
    public static float scaleAndOffset(float x, float sourceStart, float scale, float targetStart) {
        return (x - sourceStart) * scale + targetStart;
    }
}
