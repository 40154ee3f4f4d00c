/*
 * Binds a PlayRecord's fields to an INSERT OR REPLACE statement on play_record, for Room's
 * insertion machinery to execute.
 */
package com.syrinia.core_repo.play_record;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.db.OXTypeConverter;

public final class RecordInsertionAdapter extends EntityInsertionAdapter<PlayRecord> {
  public RecordInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL instead of inserting 0 as a key, while any non-zero
    // id is written as given and can replace the row holding it.
    return "INSERT OR REPLACE INTO `play_record` (`packageName`,`startDateTime`,`startTimeSinceBoot`,`endTimeSinceBoot`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final PlayRecord entity) {
    // Placeholder indexes are 1-based and follow the column order in createQuery; a null package
    // name is bound as SQL NULL.
    if (entity.getPkgName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getPkgName());
    }
    // The start time is converted to a long by OXTypeConverter, since the statement can only bind
    // primitive column values.
    statement.bindLong(2, OXTypeConverter.fromZonedDateTime(entity.getStartDateTime()));
    statement.bindLong(3, entity.getStartTimeSinceBoot());
    statement.bindLong(4, entity.getEndTimeSinceBoot());
    statement.bindLong(5, entity.getId());
  }
}
