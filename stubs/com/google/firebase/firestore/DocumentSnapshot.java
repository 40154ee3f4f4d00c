/* Stand-in for Firestore's DocumentSnapshot (see FirebaseFirestore): a copy of one document's fields. */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() { return data != null; }
    public String getId() { return reference.getId(); }
    public DocumentReference getReference() { return reference; }
    public Map<String, Object> getData() { return data; }
    /**
     * A dotted name is looked up as one key here; Firestore reads it as a path into nested maps.
     */
    public Object get(String field) { return data == null ? null : data.get(field); }
    public String getString(String field) { return (String) get(field); }
    public Long getLong(String field) { Object v = get(field); return v == null ? null : ((Number) v).longValue(); }
    public Boolean getBoolean(String field) { return (Boolean) get(field); }

    public <T> T toObject(Class<T> type) {
        return data == null ? null : ObjectMapper.toObject(data, type, getId());
    }
}
