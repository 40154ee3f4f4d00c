/*
 * Parcelable user record that extends FirestoreModel and converts field by field to and from the
 * repository's UserEntity. Every property has a default, so the class gets a no-argument
 * constructor, which Firestore object mapping relies on.
 */
package com.syrinia.gamelauncher.session.model

import android.os.Parcelable

import com.syrinia.core_repo.user.UserEntity
import com.syrinia.gamelauncher.model.firestore.FirestoreModel

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserProfile(
    val uid: String = "",
    val displayName: String = "",
    val email: String = "",
    val signIn: String = "",
    val photoUrl: String = "",
    var lastLoginAt: Long = 0L,
    var createAt: Long = 0L,
    var isNewUser: Boolean = false,
    val isBlocked: Boolean = false
) : FirestoreModel(), Parcelable {

    /**
     * Arguments are positional, so UserEntity's constructor must keep this field order; a reorder
     * would silently swap same-typed values such as displayName and email.
     */
    fun toUserEntity() = UserEntity(
        uid,
        displayName,
        email,
        signIn,
        photoUrl,
        lastLoginAt,
        createAt,
        isNewUser,
        isBlocked
    )

    companion object {
        fun fromUserEntity(userEntity: UserEntity) = UserProfile(
            userEntity.uid,
            userEntity.displayName,
            userEntity.email,
            userEntity.signIn,
            userEntity.photoUrl,
            userEntity.lastLoginAt,
            userEntity.createAt,
            userEntity.isNewUser,
            userEntity.isBlocked
        )
    }
}
