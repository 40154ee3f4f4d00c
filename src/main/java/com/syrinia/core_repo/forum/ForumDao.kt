/*
 * Room DAO that looks up a forum by id or by a game-and-language pair, and inserts forums.
 */
package com.syrinia.core_repo.forum

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ForumDao {

  /**
   * Both lookups return null when no row matches; an insert replaces any row with the same primary
   * key.
   */
  @Query("SELECT * FROM forums WHERE id = :id")
  suspend fun getForum(id: String): ForumEntity?

  @Query("SELECT * FROM forums WHERE gameId = :game AND language = :language")
  suspend fun getForumByGameId(game: String, language: String): ForumEntity?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addForum(forumEntity: ForumEntity)
}
