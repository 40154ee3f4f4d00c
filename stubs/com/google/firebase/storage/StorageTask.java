/*
 * Stand-in for Cloud Storage's StorageTask (see FirebaseStorage): a Task whose work runs on a background thread and
 * reports progress snapshots; every Task call is handed on to a TaskCompletionSource's task.
 */
package com.google.firebase.storage;

import android.app.Activity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Cloud Storage's StorageTask also has pause, resume, cancel, getSnapshot, paused listeners and
 * progress listeners bound to an Activity or Executor; this stub has none of them.
 */
public abstract class StorageTask<ResultT extends StorageTask<ResultT>.SnapshotBase> extends Task<ResultT> {
    public class SnapshotBase {
        public StorageTask<ResultT> getTask() { return StorageTask.this; }
    }

    final TaskCompletionSource<ResultT> source = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super ResultT>> progressListeners = new CopyOnWriteArrayList<>();
    private volatile ResultT lastProgress;

    /**
     * Listeners run on the upload's own background thread, while Cloud Storage posts progress to
     * the main thread by default.
     */
    void progress(ResultT snapshot) {
        lastProgress = snapshot;
        for (OnProgressListener<? super ResultT> l : progressListeners) l.onProgress(snapshot);
    }

    /** A listener added after progress began is given the latest snapshot at once. */
    public StorageTask<ResultT> addOnProgressListener(OnProgressListener<? super ResultT> listener) {
        progressListeners.add(listener);
        ResultT last = lastProgress;
        if (last != null) listener.onProgress(last);
        return this;
    }

    private Task<ResultT> task() { return source.getTask(); }

    @Override public Task<ResultT> addOnCanceledListener(OnCanceledListener l) { task().addOnCanceledListener(l); return this; }
    @Override public Task<ResultT> addOnCanceledListener(Activity a, OnCanceledListener l) { task().addOnCanceledListener(a, l); return this; }
    @Override public Task<ResultT> addOnCanceledListener(Executor e, OnCanceledListener l) { task().addOnCanceledListener(e, l); return this; }
    @Override public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> l) { task().addOnCompleteListener(l); return this; }
    @Override public Task<ResultT> addOnCompleteListener(Activity a, OnCompleteListener<ResultT> l) { task().addOnCompleteListener(a, l); return this; }
    @Override public Task<ResultT> addOnCompleteListener(Executor e, OnCompleteListener<ResultT> l) { task().addOnCompleteListener(e, l); return this; }
    @Override public Task<ResultT> addOnFailureListener(OnFailureListener l) { task().addOnFailureListener(l); return this; }
    @Override public Task<ResultT> addOnFailureListener(Activity a, OnFailureListener l) { task().addOnFailureListener(a, l); return this; }
    @Override public Task<ResultT> addOnFailureListener(Executor e, OnFailureListener l) { task().addOnFailureListener(e, l); return this; }
    @Override public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> l) { task().addOnSuccessListener(l); return this; }
    @Override public Task<ResultT> addOnSuccessListener(Activity a, OnSuccessListener<? super ResultT> l) { task().addOnSuccessListener(a, l); return this; }
    @Override public Task<ResultT> addOnSuccessListener(Executor e, OnSuccessListener<? super ResultT> l) { task().addOnSuccessListener(e, l); return this; }
    @Override public <R> Task<R> continueWith(Continuation<ResultT, R> c) { return task().continueWith(c); }
    @Override public <R> Task<R> continueWith(Executor e, Continuation<ResultT, R> c) { return task().continueWith(e, c); }
    @Override public <R> Task<R> continueWithTask(Continuation<ResultT, Task<R>> c) { return task().continueWithTask(c); }
    @Override public <R> Task<R> continueWithTask(Executor e, Continuation<ResultT, Task<R>> c) { return task().continueWithTask(e, c); }
    @Override public <R> Task<R> onSuccessTask(SuccessContinuation<ResultT, R> c) { return task().onSuccessTask(c); }
    @Override public <R> Task<R> onSuccessTask(Executor e, SuccessContinuation<ResultT, R> c) { return task().onSuccessTask(e, c); }
    @Override public Exception getException() { return task().getException(); }
    @Override public ResultT getResult() { return task().getResult(); }
    @Override public <X extends Throwable> ResultT getResult(Class<X> type) throws X { return task().getResult(type); }
    @Override public boolean isCanceled() { return task().isCanceled(); }
    @Override public boolean isComplete() { return task().isComplete(); }
    @Override public boolean isSuccessful() { return task().isSuccessful(); }
}
