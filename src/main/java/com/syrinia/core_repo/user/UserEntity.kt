/*
 * Room row for one user in the users table; every column has a default, so an empty row can be
 * built with no arguments.
 */
package com.syrinia.core_repo.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val uid:String = "",
    @ColumnInfo(name = "displayName")
    val displayName:String = "",
    @ColumnInfo(name = "email")
    val email:String = "",
    @ColumnInfo(name = "signIn")
    val signIn:String = "",
    @ColumnInfo(name = "photoUrl")
    val photoUrl:String = "",
    @ColumnInfo(name = "lastLoginAt")
    var lastLoginAt:Long = 0,
    @ColumnInfo(name = "createAt")
    var createAt:Long = 0,
    @ColumnInfo(name = "isNewUser")
    var isNewUser:Boolean = false,
    @ColumnInfo(name = "isBlocked")
    val isBlocked:Boolean = false

)
