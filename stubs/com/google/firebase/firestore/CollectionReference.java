/* Stand-in for Firestore's CollectionReference (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }
    public String getPath() { return path; }

    /**
     * Ids here are 20 lowercase hex digits from a random UUID; Firestore's auto ids are 20 letters
     * and digits.
     */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    public DocumentReference document(String id) {
        return new DocumentReference(firestore, path + "/" + FirebaseFirestore.trim(id));
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document();
        ref.set(data);
        return Tasks.forResult(ref);
    }
}
