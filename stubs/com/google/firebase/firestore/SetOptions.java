/* Stand-in for Firestore's SetOptions (see FirebaseFirestore): merge keeps the fields a set does not name. */
package com.google.firebase.firestore;

public final class SetOptions {
    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return new SetOptions(true);
    }
}
