/*
 * Packs several unrelated deferred actions into one Runnable: run() switches on taskId and casts
 * target to whatever that action works on. Two branches live in private helpers, one pushing a
 * player snapshot to connected media controllers and one resetting a Room invalidation tracker
 * inside a synchronized block. The longest inline branch prepares a constraint-tracking work
 * delegate and settles the worker's result future. Nothing is kept between runs beyond the two
 * constructor fields.
 */
package app.task.dispatch

import android.content.Context
import android.os.IBinder
import android.os.RemoteException

import androidx.appcompat.app.AppCompatDelegate
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import androidx.media3.session.ConnectedControllersManager
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.s_2
import androidx.room.InvalidationTracker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.WorkConstraintsTrackerKt
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingWorkerKt

import app.media.PlayerSnapshot
import app.media.PlayerSnapshotCallback
import app.task.pair.PairCallbackRunnable

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.common.util.concurrent.JdkFutureAdapters
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

import java.io.Closeable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

import net.pubnative.lite.sdk.mraid.MRAIDView
import net.pubnative.lite.sdk.vpaid.VideoAd

// Runs one of several deferred tasks on [target], chosen by [taskId].
class TaskRunnable(@JvmField val target: Any?, @JvmField val taskId: Int) : Runnable {

    /**
     * Returns before any snapshot is taken when y is set, checking it inside a block synchronized
     * on session.a. Otherwise it takes one snapshot and hands that same object to every controller
     * and to the h.i.b call, then always ends with B().
     */
    private fun notifyControllers() {
        val session = target as androidx.media3.session.m_2
        synchronized(session.a) {
            if (session.y) {
                return
            }
        }
        val snapshot: PlayerSnapshot = session.s.d()
        // Sending happens only when session.c has no pending message with what 1 and s_2.a accepts
        // the snapshot against session.r.c; otherwise the loop and the remote call are both
        // skipped.
        if (!session.c.hasMessages(1) && s_2.a(snapshot, session.r.c)) {
            val controllers: ConnectedControllersManager<IBinder> = session.g.c
            val list = controllers.f()
            for (i in 0 until list.size) {
                val info = list[i] as MediaSession.ControllerInfo
                // Each controller gets its own j(16, …) and j(17, …) results alongside the shared
                // snapshot.
                val allowsCommand16 = controllers.j(16, info)
                val allowsCommand17 = controllers.j(17, info)
                session.e(info, PlayerSnapshotCallback(snapshot, allowsCommand16, allowsCommand17, info))
            }
            // A RemoteException here is logged and swallowed, so B() still runs; other exceptions
            // propagate out of run().
            try {
                session.h.i.b(0, snapshot, true, true, 0)
            } catch (e: RemoteException) {
                Log.e("MediaSessionImpl", "Exception in using media1 API", e)
            }
        }
        session.B()
    }

    /**
     * All three steps happen while holding tracker.o, so no other block synchronized on it can run
     * in between; i is closed only when non-null.
     */
    private fun resetInvalidationTracker() {
        val tracker = target as InvalidationTracker
        synchronized(tracker.o) {
            tracker.h = false
            tracker.j.resetTriggerState()
            val closeable: Closeable? = tracker.i
            closeable?.close()
        }
    }

    /**
     * Each branch casts target for its own taskId, so pairing an id with the wrong type throws
     * ClassCastException; branches 0, 6, 7 and the default cast to nullable types and pass target
     * straight on.
     */
    override fun run() {
        when (taskId) {
            0 -> AppCompatDelegate.e(target as Context?)
            1 -> {
                // target is an inner b_2 object, and the work runs on its enclosing watcher,
                // calling a() only when g is non-null.
                val watcher = (target as RequirementsWatcher.b_2).`this$0`
                if (watcher.g != null) {
                    watcher.a()
                }
            }
            2 -> (target as MediaController).release()
            3 -> notifyControllers()
            4 -> resetInvalidationTracker()
            5 -> {
                // Nothing happens if worker.d is already cancelled. Otherwise each path below
                // marks worker.d as failed or retry, or starts the delegate and leaves settling to
                // the listener on its future.
                val worker = target as ConstraintTrackingWorker
                if (!worker.d.isCancelled) {
                    val string = worker.inputData
                        .getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = Logger.get()
                    // A missing or zero-length delegate class name logs an error and fails the
                    // work without touching the worker factory.
                    if (string != null && string.length != 0) {
                        worker.e = worker.workerFactory
                            .createWorkerWithDefaultFallback(worker.applicationContext, string, worker.a)
                        // The factory can return null; that case is logged at debug level and also
                        // fails the work.
                        if (worker.e == null) {
                            logger.debug(ConstraintTrackingWorkerKt.a, "No worker to delegate to.")
                            val future: SettableFuture<ListenableWorker.Result> = worker.d
                            ConstraintTrackingWorkerKt.`_access$setFailed`(future)
                        } else {
                            val instance = WorkManagerImpl.getInstance(worker.applicationContext)
                            val dao: WorkSpecDao = instance.workDatabase.workSpecDao()
                            val id = worker.id.toString()
                            // The delegate's WorkSpec is looked up by this worker's id; without
                            // one the work fails before any tracker is built.
                            val workSpec: WorkSpec? = dao.getWorkSpec(id)
                            if (workSpec == null) {
                                val future: SettableFuture<ListenableWorker.Result> = worker.d
                                ConstraintTrackingWorkerKt.`_access$setFailed`(future)
                            } else {
                                val trackers: Trackers = instance.trackers
                                val tracker = WorkConstraintsTracker(trackers)
                                val taskCoroutineDispatcher: CoroutineDispatcher =
                                    instance.workTaskExecutor.taskCoroutineDispatcher
                                val job: Job = WorkConstraintsTrackerKt.listen(
                                    tracker,
                                    workSpec,
                                    taskCoroutineDispatcher,
                                    worker
                                )
                                // This listener is registered before the delegate starts, so
                                // CallbackRunnable(job, 4) runs inline via SynchronousExecutor
                                // whenever worker.d completes, on the success, retry and failure
                                // paths alike.
                                worker.d.addListener(CallbackRunnable(job, 4), SynchronousExecutor())
                                // Constraints are checked once, synchronously: when they are met
                                // the delegate starts now, and when they are not the work asks for
                                // a retry.
                                if (tracker.areAllConstraintsMet(workSpec)) {
                                    logger.debug(ConstraintTrackingWorkerKt.a, "Constraints met for delegate $string")
                                    try {
                                        val delegate = worker.e
                                        // The !! relies on the null check above. The delegate's
                                        // future gets a PairCallbackRunnable listener that runs on
                                        // the worker's background executor.
                                        val future: ListenableFuture<ListenableWorker.Result> = delegate!!.startWork()
                                        future.addListener(
                                            PairCallbackRunnable(4, worker, future),
                                            worker.backgroundExecutor
                                        )
                                    } catch (e: Throwable) {
                                        logger.debug(
                                            ConstraintTrackingWorkerKt.a,
                                            android.support.v4.media.k_2.d(
                                                "Delegated worker ",
                                                string,
                                                " threw exception in startWork."
                                            ),
                                            e
                                        )
                                        // A throwing startWork is settled under worker.b: retry
                                        // when worker.c is set, and failure otherwise, so worker.d
                                        // never stays pending after the exception.
                                        synchronized(worker.b) {
                                            if (worker.c) {
                                                logger.debug(
                                                    ConstraintTrackingWorkerKt.a,
                                                    "Constraints were unmet, Retrying."
                                                )
                                                val future: SettableFuture<ListenableWorker.Result> = worker.d
                                                ConstraintTrackingWorkerKt.`_access$setRetry`(future)
                                            } else {
                                                val future: SettableFuture<ListenableWorker.Result> = worker.d
                                                ConstraintTrackingWorkerKt.`_access$setFailed`(future)
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(
                                        ConstraintTrackingWorkerKt.a,
                                        "Constraints not met for delegate " + string + ". Requesting retry."
                                    )
                                    val future: SettableFuture<ListenableWorker.Result> = worker.d
                                    ConstraintTrackingWorkerKt.`_access$setRetry`(future)
                                }
                            }
                        }
                    } else {
                        logger.error(ConstraintTrackingWorkerKt.a, "No worker to delegate to.")
                        val future: SettableFuture<ListenableWorker.Result> = worker.d
                        ConstraintTrackingWorkerKt.`_access$setFailed`(future)
                    }
                }
            }
            6 -> com.applovin.impl.adview.activity.b.g.p(target as com.applovin.impl.adview.activity.b.g?)
            7 -> MaxNativeAdView.c(target as MaxNativeAdView?)
            8 -> {
                // Blocks this thread until adapter.d finishes, continuing through interrupts.
                // Because every Throwable is swallowed, adapter.b.execute() runs on success,
                // failure and cancellation alike.
                val adapter = target as JdkFutureAdapters.a_2
                try {
                    Uninterruptibles.getUninterruptibly(adapter.d)
                } catch (e: Throwable) {
                    // only completion matters here, not the outcome
                }
                adapter.b.execute()
            }
            // Evaluates playVideo() in the page already loaded in the player's WebView by loading
            // a javascript: URL.
            9 -> (target as WebViewYouTubePlayer).loadUrl("javascript:playVideo()")
            // Any taskId other than 0 through 10, negatives included, falls through to the
            // VideoAd.f call below.
            10 -> (target as MRAIDView).close()
            else -> VideoAd.f(target as VideoAd?)
        }
    }
}
