/*
 * Stand-in for Firestore's Transaction (see FirebaseFirestore): reads go to the database at once, writes are kept
 * and made together when the function returns (FirebaseFirestore.runTransaction runs one transaction at a time).
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final List<Callable<Task<Void>>> writes = new ArrayList<>();

    Transaction() {
    }

    public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
        return documentRef.get().getResult();
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        writes.add(() -> documentRef.set(data));
        return this;
    }

    public Transaction update(DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues) {
        writes.add(() -> documentRef.update(field, value, moreFieldsAndValues));
        return this;
    }

    public Transaction delete(DocumentReference documentRef) {
        writes.add(documentRef::delete);
        return this;
    }

    void commit() throws Exception {
        for (Callable<Task<Void>> write : writes) {
            Task<Void> done = write.call();
            if (done.getException() != null) throw done.getException();
        }
    }
}
