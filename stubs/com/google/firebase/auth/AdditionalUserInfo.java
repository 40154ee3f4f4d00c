/* Stand-in for Firebase Auth's AdditionalUserInfo (see FirebaseAuth): new is the first sign-in of a uid here. */
package com.google.firebase.auth;

public class AdditionalUserInfo {
    private final boolean newUser;

    AdditionalUserInfo(boolean newUser) {
        this.newUser = newUser;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
