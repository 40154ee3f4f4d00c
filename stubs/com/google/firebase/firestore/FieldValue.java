/*
 * Stand-in for Firestore's FieldValue (see FirebaseFirestore): server time is this machine's time at the write; an
 * increment in an update adds to the field's number (a missing or non-number field counts as 0).
 */
package com.google.firebase.firestore;

public final class FieldValue {
    static final FieldValue DELETE = new FieldValue(0);
    static final FieldValue SERVER_TIMESTAMP = new FieldValue(0);

    final long increment;

    private FieldValue(long increment) {
        this.increment = increment;
    }

    public static FieldValue delete() { return DELETE; }
    public static FieldValue serverTimestamp() { return SERVER_TIMESTAMP; }
    public static FieldValue increment(long l) { return new FieldValue(l); }
}
