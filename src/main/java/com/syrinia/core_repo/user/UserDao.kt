/*
 * Room access to the users table: lookup by id, and write by replace.
 */
package com.syrinia.core_repo.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserDao {
    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM users WHERE id = :id" )
    suspend fun getUser(id:String): UserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addUser(userEntity: UserEntity)
}
