/* Stand-in for Firestore's QuerySnapshot (see FirebaseFirestore): a query's documents and the changes since the last one. */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(List<QueryDocumentSnapshot> documents, List<DocumentChange> changes) {
        this.documents = documents;
        this.changes = changes;
    }

    public List<DocumentSnapshot> getDocuments() { return new ArrayList<>(documents); }
    public List<DocumentChange> getDocumentChanges() { return changes; }
    public boolean isEmpty() { return documents.isEmpty(); }
    public int size() { return documents.size(); }
    /**
     * This iterator's remove() deletes from the snapshot's list; Firestore's iterator throws
     * UnsupportedOperationException.
     */
    @Override public Iterator<QueryDocumentSnapshot> iterator() { return documents.iterator(); }

    public <T> List<T> toObjects(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (QueryDocumentSnapshot d : documents) out.add(d.toObject(type));
        return out;
    }
}
