// Stand-in for Cloud Storage's top-level storageMetadata builder (see com.google.firebase.storage.FirebaseStorage).
package com.google.firebase.storage

fun storageMetadata(init: StorageMetadata.Builder.() -> Unit): StorageMetadata =
    StorageMetadata.Builder().apply(init).build()
