/*
 * Maps a ForumEntity onto the parameters of an insert-or-replace statement for the forums table,
 * and ForumDao_Impl.addForum uses it for each insert.
 */
package com.syrinia.core_repo.forum;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.db.OXTypeConverter;

public final class ForumEntityInsertionAdapter extends EntityInsertionAdapter<ForumEntity> {
  public ForumEntityInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // OR REPLACE means a row that collides on a unique key is overwritten instead of failing the
    // insert.
    return "INSERT OR REPLACE INTO `forums` (`id`,`gameId`,`language`,`unionIds`,`platform`) VALUES (?,?,?,?,?)";
  }

  /**
   * Parameter indexes 1 to 5 follow the column order in createQuery, and the unionIds list is
   * flattened to text by OXTypeConverter.
   */
  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull ForumEntity entity) {
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getGameId());
    statement.bindString(3, entity.getLanguage());
    statement.bindString(4, OXTypeConverter.INSTANCE.fromStringList(entity.getUnionIds()));
    statement.bindString(5, entity.getPlatform());
  }
}
