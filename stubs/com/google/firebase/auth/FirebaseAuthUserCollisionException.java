/* Stand-in for Firebase Auth's FirebaseAuthUserCollisionException (see FirebaseAuth). */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthUserCollisionException extends FirebaseException {
    public FirebaseAuthUserCollisionException(String code, String message) {
        super(message);
    }
}
