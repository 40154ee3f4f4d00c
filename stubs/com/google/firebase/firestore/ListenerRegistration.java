/* Stand-in for Firestore's ListenerRegistration (see FirebaseFirestore). */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
