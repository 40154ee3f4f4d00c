package com.syrinia.core_repo.post

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Deprecated("to be removed, use @ChatPostDao instead")
@Dao
interface PostDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(users: List<PostEntity>)

    /**
     * postId is matched exactly. deleteByForumId matches with LIKE, so any % or _ in its argument
     * acts as a wildcard.
     */
    @Query("DELETE FROM posts WHERE id = :postId")
    suspend fun delete(postId: String)

    @Query("DELETE FROM posts WHERE forum_id LIKE :forumId")
    suspend fun deleteByForumId(forumId: String)

}
