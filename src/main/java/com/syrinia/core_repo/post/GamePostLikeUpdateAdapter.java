/*
 * Changes only id, likeCount and likeState of the game_posts row matching a GamePostLikeChange's
 * id, leaving all other columns as they are. The id is bound at 1 and at 4, so the SET of id
 * rewrites the same value. OR ABORT undoes this statement on a constraint violation.
 */
package com.syrinia.core_repo.post;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GamePostLikeUpdateAdapter extends EntityDeletionOrUpdateAdapter<GamePostLikeChange> {
  public GamePostLikeUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `game_posts` SET `id` = ?,`likeCount` = ?,`likeState` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement stmt,
      @NonNull final GamePostLikeChange value) {
    stmt.bindString(1, value.getId());
    stmt.bindLong(2, value.getLikeCount());
    final int _tmp = value.getLikeState() ? 1 : 0;
    stmt.bindLong(3, _tmp);
    stmt.bindString(4, value.getId());
  }
}
