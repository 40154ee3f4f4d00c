/*
 * Bundles a job type with three arguments so that five different jobs share one Runnable. The type
 * picks the branch and fixes how first, second and third are cast. Type 0 is the continuation step
 * of an asynchronous transform and settles the output SettableFuture on every path: success,
 * cancellation or failure. Type 1 reports an ad preparation error, and type 2 passes response
 * parameters and an activity to a helper. Type 3 turns a named Firestore query into a Query and
 * completes a task with it. Any other type goes to a WebView helper.
 */
package app.media2;

import android.app.Activity;
import android.webkit.ValueCallback;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.firestore.bundle.NamedQuery;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.Target;
import com.unity3d.services.core.webview.WebView;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Runs one of several tasks selected by {@code type}; type 0 applies the given
 * {@code function} to the result of a completed future.
 */
public final class FutureChainRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public FutureChainRunnable(final int type, final Object first, final Object second, final Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public final void run() {
        final int type = this.type;
        final Object third = this.third, second = this.second, first = this.first;
        switch (type) {
            case 0: {
                final ListenableFuture future = (ListenableFuture) first;
                final SettableFuture settable = (SettableFuture) second;
                final AsyncFunction asyncFunction = (AsyncFunction) third;
                int sdk_INT = Util.SDK_INT;
                try {
                    // getDone throws instead of blocking. If this runs before the input finishes,
                    // its IllegalStateException reaches the RuntimeException handler below and
                    // fails the output.
                    Object result = Futures.getDone(future);
                    try {
                        ListenableFuture next = asyncFunction.apply(result);
                        // setFuture ties the output to next, so the output completes when next
                        // does, not when this method returns.
                        settable.setFuture(next);
                    } catch (Throwable t) {
                        settable.setException(t);
                    }
                } catch (CancellationException ex) {
                    // A cancelled input cancels the output too, without interrupting it.
                    settable.cancel(false);
                } catch (ExecutionException ee) {
                    Throwable cause = ee.getCause();
                    // When an ExecutionException has no cause, the exception itself is used, so
                    // the output is never failed with null.
                    if (cause == null) {
                        cause = ee;
                    }
                    settable.setException(cause);
                } catch (RuntimeException | Error e) {
                    settable.setException(e);
                }
                break;
            }
            case 1: {
                AdsMediaSource.b_2 listener = (AdsMediaSource.b_2) first;
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) second;
                IOException iOException = (IOException) third;
                AdsMediaSource adsMediaSource = listener.this$0;
                // The caught IOException is passed on together with the ad group and ad index
                // taken from the period id.
                adsMediaSource.n.handlePrepareError(adsMediaSource, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup, iOException);
                break;
            }
            case 2: {
                com.applovin.impl.mediation.g mediationHelper = (com.applovin.impl.mediation.g) first;
                MaxAdapterResponseParameters maxAdapterResponseParameters = (MaxAdapterResponseParameters) second;
                Activity activity = (Activity) third;
                com.applovin.impl.mediation.g.a(mediationHelper, maxAdapterResponseParameters, activity);
                break;
            }
            case 3: {
                FirestoreClient firestoreClient = (FirestoreClient) first;
                String str = (String) second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) third;
                // The query is looked up by name in h. A missing name completes the task with null
                // rather than failing it.
                NamedQuery namedQuery = firestoreClient.h.getNamedQuery(str);
                if (namedQuery != null) {
                    Target target = namedQuery.getBundledQuery().getTarget();
                    // Rebuilds a Query from the bundled target's path, collection group, filters,
                    // ordering, limit and start and end bounds. The limit type comes from the
                    // bundled query rather than from the target.
                    taskCompletionSource.setResult(new Query(target.getPath(), target.getCollectionGroup(), target.getFilters(), target.getOrderBy(), target.getLimit(), namedQuery.getBundledQuery().getLimitType(), target.getStartAt(), target.getEndAt()));
                } else {
                    taskCompletionSource.setResult(null);
                }
                break;
            }
            default: {
                WebView.a((WebView) first, (String) second, (ValueCallback) third);
            }
        }
        return;
    }
}
