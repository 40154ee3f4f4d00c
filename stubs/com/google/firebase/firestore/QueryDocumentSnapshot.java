/* Stand-in for Firestore's QueryDocumentSnapshot (see FirebaseFirestore): a snapshot of a document that exists. */
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }
}
