/*
 * Supplies a reusable Room statement that deletes game_posts rows whose userId matches the one
 * bound argument with LIKE, so % and _ in it act as wildcards.
 */
package com.syrinia.core_repo.post;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamePostDeleteByUserIdStatement extends SharedSQLiteStatement {
  public GamePostDeleteByUserIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String _query = "DELETE FROM game_posts WHERE userId LIKE ?";
    return _query;
  }
}
