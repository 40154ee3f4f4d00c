/*
 * Supplies a reusable Room statement that deletes the game_posts row whose id equals the one
 * argument bound at index 1; an unmatched id deletes nothing.
 */
package com.syrinia.core_repo.post;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamePostDeleteByIdStatement extends SharedSQLiteStatement {
  public GamePostDeleteByIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String _query = "DELETE FROM game_posts WHERE id = ?";
    return _query;
  }
}
