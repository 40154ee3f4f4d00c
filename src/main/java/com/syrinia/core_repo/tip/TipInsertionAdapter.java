package com.syrinia.core_repo.tip;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a TipEntity to the tips INSERT. The bind indexes here must match the placeholder order in
 * createQuery.
 */
public final class TipInsertionAdapter extends EntityInsertionAdapter<TipEntity> {
  public TipInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR IGNORE skips conflicting rows, so repeating an insert never overwrites content or read
    // state.
    return "INSERT OR IGNORE INTO `tips` (`id`,`read`,`tip_title`,`tip_description`,`tip_imageUrl`,`tip_expiryDate`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, TipEntity value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    final int _tmp;
    // Stored as 1 or 0, which matches the != 0 test used on read.
    _tmp = value.getRead() ? 1 : 0;
    stmt.bindLong(2, _tmp);
    final Tip _tmpTip = value.getTip();
    if (_tmpTip != null) {
      if (_tmpTip.getTitle() == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindString(3, _tmpTip.getTitle());
      }
      if (_tmpTip.getDescription() == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindString(4, _tmpTip.getDescription());
      }
      if (_tmpTip.getImageUrl() == null) {
        stmt.bindNull(5);
      } else {
        stmt.bindString(5, _tmpTip.getImageUrl());
      }
      if (_tmpTip.getExpiryDate() == null) {
        stmt.bindNull(6);
      } else {
        stmt.bindString(6, _tmpTip.getExpiryDate());
      }
    } else {
      stmt.bindNull(3);
      stmt.bindNull(4);
      stmt.bindNull(5);
      stmt.bindNull(6);
    }
  }
}
