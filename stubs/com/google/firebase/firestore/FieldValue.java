/* Stand-in for Firestore's FieldValue (see FirebaseFirestore): server time is this machine's time at the write. */
package com.google.firebase.firestore;

public final class FieldValue {
    static final FieldValue DELETE = new FieldValue();
    static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue delete() { return DELETE; }
    public static FieldValue serverTimestamp() { return SERVER_TIMESTAMP; }
}
