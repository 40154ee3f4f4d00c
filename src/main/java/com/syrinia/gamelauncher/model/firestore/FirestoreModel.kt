/*
 * Base for Firestore models; subclasses ignore document fields that lack matching properties.
 */
package com.syrinia.gamelauncher.model.firestore

import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
abstract class FirestoreModel
