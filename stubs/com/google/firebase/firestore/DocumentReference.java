/* Stand-in for Firestore's DocumentReference (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }
    public String getPath() { return path; }
    public FirebaseFirestore getFirestore() { return firestore; }

    public CollectionReference getParent() {
        return new CollectionReference(firestore, path.substring(0, path.lastIndexOf('/')));
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + FirebaseFirestore.trim(collectionPath));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(this, firestore.read(path)));
    }

    public Task<Void> set(Object data) {
        firestore.write(path, ObjectMapper.toFields(data));
        return Tasks.forResult(null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        Map<String, Object> fields = ObjectMapper.toFields(data);
        Map<String, Object> old = firestore.read(path);
        // Merge replaces whole top-level fields here; Firestore merges nested maps field by field.
        if (options.merge && old != null) {
            old.putAll(fields);
            fields = old;
        }
        firestore.write(path, fields);
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore) {
            Map<String, Object> old = firestore.read(path);
            if (old == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                        FirebaseFirestoreException.Code.NOT_FOUND));
            }
            Map<String, Object> fields = ObjectMapper.toFields(data);
            // A dotted key is stored as one literal field here; Firestore reads it as a path into
            // nested maps.
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                if (e.getValue() == FieldValue.DELETE) old.remove(e.getKey());
                else if (e.getValue() instanceof FieldValue) {
                    Object was = old.get(e.getKey());
                    // The sum is always a long, so a double field loses its fraction; Firestore
                    // keeps floating-point arithmetic when either side is a double.
                    old.put(e.getKey(), (was instanceof Number ? ((Number) was).longValue() : 0L)
                            + ((FieldValue) e.getValue()).increment);
                } else old.put(e.getKey(), e.getValue());
            }
            firestore.write(path, old);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new TreeMap<>();
        data.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<Void> delete() {
        firestore.write(path, null);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        Object[] last = {new Object()};
        // The listener runs on the writing thread, inside that write, where Firestore delivers
        // events on the main thread.
        return firestore.watch(() -> {
            Map<String, Object> now = firestore.read(path);
            if (Objects.equals(last[0], now)) return;
            last[0] = now;
            listener.onEvent(new DocumentSnapshot(this, now), null);
        });
    }

    @Override public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override public int hashCode() { return path.hashCode(); }
}
