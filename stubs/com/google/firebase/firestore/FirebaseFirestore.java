/*
 * Stand-in for Cloud Firestore (com.google.firebase.firestore), whose server can't be had here: a small working
 * in-memory database in this process. Documents are maps of fields kept by path ("users/<uid>",
 * "channels/<id>/messages/<id>"); collections, set/update/delete, queries with where/orderBy/limit/startAfter/endAt,
 * get, snapshot listeners (fired on each write that changes their result) and transactions work on it. Objects are mapped to and
 * from fields by ObjectMapper (@DocumentId, @ServerTimestamp, @PropertyName, @Exclude). Nothing is kept across runs.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    final Map<String, Map<String, Object>> documents = new TreeMap<>();
    final CopyOnWriteArrayList<Runnable> watchers = new CopyOnWriteArrayList<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, trim(path));
    }

    public DocumentReference document(String path) {
        return new DocumentReference(this, trim(path));
    }

    /** Runs the function and makes its writes, one transaction at a time. */
    public synchronized <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> function) {
        Transaction transaction = new Transaction();
        try {
            TResult result = function.apply(transaction);
            transaction.commit();
            return Tasks.forResult(result);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    static String trim(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    Map<String, Object> read(String path) {
        synchronized (documents) {
            Map<String, Object> d = documents.get(path);
            return d == null ? null : new TreeMap<>(d);
        }
    }

    void write(String path, Map<String, Object> data) {
        synchronized (documents) {
            if (data == null) documents.remove(path);
            else documents.put(path, data);
        }
        for (Runnable w : watchers) w.run();
    }

    ListenerRegistration watch(Runnable watcher) {
        watchers.add(watcher);
        watcher.run();
        return () -> watchers.remove(watcher);
    }
}
