/*
 * Supplies a reusable statement that deletes the posts row whose id equals the one argument bound
 * at index 1; an unmatched id deletes nothing.
 */
package com.syrinia.core_repo.post;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDeleteByIdStatement extends SharedSQLiteStatement {
  public PostDeleteByIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    final String _query = "DELETE FROM posts WHERE id = ?";
    return _query;
  }
}
