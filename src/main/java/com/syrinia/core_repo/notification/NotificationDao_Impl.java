/*
 * Persists notifications in the SQLite table notifications through Room and maps each 24-column
 * row to and from a NotificationEntity. insertAll upserts a batch in one transaction, and
 * deleteAll and delete run the shared DELETE statements defined in the two sibling statement
 * classes. The one-shot reads and the two observing Flows all use the same cursor-to-entity
 * mapping. Enum columns are stored as constant names and parsed back by the private switch helpers
 * at the bottom, and the timestamp passes through OXTypeConverter. Nullable booleans are kept as
 * 1, 0 or NULL. Writes run through CoroutinesRoom flagged as transactional, and one-shot reads run
 * through it without a transaction.
 */
package com.syrinia.core_repo.notification;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.api.request.NotificationCategory;
import com.syrinia.core_repo.api.response.NotificationEntity;
import com.syrinia.core_repo.api.serialize.NotificationAction;
import com.syrinia.core_repo.api.serialize.NotificationType;
import com.syrinia.core_repo.db.OXTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.ZonedDateTime;

/**
 * Implements NotificationDao over a single RoomDatabase. Each instance owns one insertion adapter
 * and two shared delete statements, so their compiled SQL can be reused across calls on the same
 * DAO instead of being prepared for every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
    // Every query, transaction and Flow in this class runs against this database, and the
    // statement helpers below are bound to the same instance.
    private final RoomDatabase __db;

    // Upsert helper. It holds the INSERT OR REPLACE text, and its bind method fills one
    // NotificationEntity per execution. insertAll hands it the whole list at once.
    private final EntityInsertionAdapter<NotificationEntity> __insertAdapterOfNotificationEntity;

    // Shared statement that removes every row. It must be acquired before use and released
    // afterwards so that later deleteAll calls can take the same compiled statement again.
    private final DeleteAllNotificationsStatement __deleteAllNotificationsStatement;

    // Shared statement that removes the rows of one category. delete binds the category name to
    // its only parameter on every call.
    private final DeleteNotificationsByCategoryStatement __deleteNotificationsByCategoryStatement;

    // Wires the adapter and both delete helpers to the given database. No SQL is executed here;
    // the database is first touched when a DAO method runs.
    public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter whose createQuery and bind must agree. The 24 placeholders map in
        // order onto the 24 listed columns, and bind fills them by the same 1-based index. A
        // column that is added, removed or moved must change the column list, the bind indices and
        // the readers' constructor call together.
        this.__insertAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE makes this an upsert. In SQLite, a new row that collides with an
                // existing row on its primary key or a unique constraint causes the old row to be
                // deleted before the insert. Re-inserting a notification whose key is already
                // stored therefore overwrites all 24 columns instead of failing.
                return "INSERT OR REPLACE INTO `notifications` (`id`,`createAt`,`action`,`type`,`category`,`haveRead`,`senderId`,`forumItemId`,`commentId`,`reelsCommentId`,`photoUrl`,`content`,`text`,`rank`,`gameId`,`channelId`,`messageId`,`isForumItemBanned`,`isCommentBanned`,`replyUserId`,`replyUserDisplayName`,`linkUrl`,`highlightId`,`reelsId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per entity with the same prepared statement. Every index from 1 to 24 is
            // bound on each call, with an explicit NULL where a nullable field is null, so no
            // value left from the previous entity stays in a slot.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final NotificationEntity entity) {
                // Columns 1 to 5 have no null branch. id, the createAt timestamp and the three
                // enum names are written unconditionally, so these getters are expected to return
                // non-null values. The readers also fetch these five columns without isNull
                // checks.
                statement.bindString(1, entity.getId());
                // The timestamp is stored as whatever long OXTypeConverter.fromZonedDateTime
                // returns. The readers convert it back with toZonedDateTime, and every ORDER BY
                // createAt in this class sorts by this stored number.
                statement.bindLong(2, OXTypeConverter.INSTANCE.fromZonedDateTime(entity.getCreateAt()));
                // Enums are stored as their constant names through the helpers at the bottom; for
                // example, NotificationAction.REELS_LIKE becomes the text REELS_LIKE. A null
                // action, type or category makes the helper's enum switch throw
                // NullPointerException, which aborts the whole batch in insertAll.
                statement.bindString(3, __actionToString(entity.getAction()));
                statement.bindString(4, __typeToString(entity.getType()));
                statement.bindString(5, __categoryToString(entity.getCategory()));
                // The nullable Boolean is converted to an Integer first so that three states
                // survive: true becomes 1, false becomes 0 and null stays NULL. The readers turn
                // any nonzero value back into true.
                final Integer _tmpHaveRead;
                if (entity.getHaveRead() == null) {
                    _tmpHaveRead = null;
                } else {
                    _tmpHaveRead = entity.getHaveRead() ? 1 : 0;
                }
                // The Integer is bound with bindLong, widening 0 or 1 to a long. The null check
                // must come first because unboxing a null Integer would throw.
                if (_tmpHaveRead == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmpHaveRead);
                }
                // Every nullable text column from here on follows one pattern: bindNull when the
                // getter returns null, otherwise bindString with the value unchanged. The readers
                // check isNull first, so null round-trips as null.
                if (entity.getSenderId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSenderId());
                }
                if (entity.getForumItemId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getForumItemId());
                }
                if (entity.getCommentId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCommentId());
                }
                if (entity.getReelsCommentId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getReelsCommentId());
                }
                if (entity.getPhotoUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getPhotoUrl());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getContent());
                }
                if (entity.getText() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getText());
                }
                // rank is the first numeric column. It is bound as a 64-bit integer and read back
                // with getLong, so any long value round-trips exactly.
                if (entity.getRank() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getRank());
                }
                if (entity.getGameId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getGameId());
                }
                if (entity.getChannelId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getChannelId());
                }
                if (entity.getMessageId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getMessageId());
                }
                // The forum-item ban flag in column 18 uses the same three-state encoding as
                // haveRead: 1, 0 or NULL.
                final Integer _tmpIsForumItemBanned;
                if (entity.isForumItemBanned() == null) {
                    _tmpIsForumItemBanned = null;
                } else {
                    _tmpIsForumItemBanned = entity.isForumItemBanned() ? 1 : 0;
                }
                if (_tmpIsForumItemBanned == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmpIsForumItemBanned);
                }
                // The comment ban flag in column 19 uses the same encoding again.
                final Integer _tmpIsCommentBanned;
                if (entity.isCommentBanned() == null) {
                    _tmpIsCommentBanned = null;
                } else {
                    _tmpIsCommentBanned = entity.isCommentBanned() ? 1 : 0;
                }
                if (_tmpIsCommentBanned == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, _tmpIsCommentBanned);
                }
                if (entity.getReplyUserId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getReplyUserId());
                }
                if (entity.getReplyUserDisplayName() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getReplyUserDisplayName());
                }
                if (entity.getLinkUrl() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getLinkUrl());
                }
                // highlightId is the other numeric column besides rank. It is written with
                // bindLong and read back with getLong into a Long.
                if (entity.getHighlightId() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, entity.getHighlightId());
                }
                // Column 24 is the last placeholder, so binding here completes every slot of the
                // INSERT before the adapter executes it.
                if (entity.getReelsId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getReelsId());
                }
            }
        };
        // Both delete helpers are created against the same database as this DAO. Each supplies its
        // SQL text through its own createQuery.
        this.__deleteAllNotificationsStatement = new DeleteAllNotificationsStatement(__db);
        this.__deleteNotificationsByCategoryStatement = new DeleteNotificationsByCategoryStatement(__db);
    }

    // Upserts the whole list as one unit and resumes the caller with Unit. The return type is
    // Object because the Kotlin continuation is passed in arg1, so the value is either Unit or the
    // coroutine suspension marker. An empty list runs an empty transaction and changes nothing.
    @Override
    public Object insertAll(final List<NotificationEntity> notifications,
            final Continuation<? super Unit> arg1) {
        // The true flag tells CoroutinesRoom that the callable is transactional work, which makes
        // it use Room's transaction dispatcher instead of the query dispatcher.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The calls must run in this order: beginTransaction, then
                // setTransactionSuccessful after the inserts, then endTransaction in finally. This
                // makes the batch all-or-nothing. If the third of five entities throws while
                // binding, endTransaction runs without the success mark and the first two inserted
                // rows are rolled back as well.
                __db.beginTransaction();
                try {
                    // Iterates the list, rebinding the one prepared statement for each entity.
                    // Duplicate keys within the list follow the REPLACE rule, so if two entries
                    // share a key, the later entry is the row that remains.
                    __insertAdapterOfNotificationEntity.insert(notifications);
                    // Marking success is the last step before returning. An exception thrown
                    // earlier skips it, so the finally block rolls the batch back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Always reached, whether the inserts succeed or fail. Without it the
                    // transaction would stay open on this connection.
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    // Removes every notification row regardless of category and resumes with Unit. Running it on
    // an empty table is not an error.
    @Override
    public Object deleteAll(final Continuation<? super Unit> arg0) {
        // Runs as a transactional write, the same as insertAll.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // acquire hands out the cached compiled statement. The outer finally releases it;
                // if it were never released, later acquire calls would each have to compile a
                // fresh copy.
                final SupportSQLiteStatement _stmt = __deleteAllNotificationsStatement.acquire();
                try {
                    // The transaction is nested inside the acquire/release pair, so the statement
                    // is released even if the delete or the commit throws.
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of removed rows, which is
                        // discarded here. On an empty table it simply removes zero rows.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // Ends the transaction, committing only if it was marked successful. After
                        // the commit, Room's invalidation tracking lets the Flows from
                        // observeAllNotifications and observeNotifications re-query.
                        __db.endTransaction();
                    }
                } finally {
                    // Gives the statement back to its shared slot so the next deleteAll can reuse
                    // it.
                    __deleteAllNotificationsStatement.release(_stmt);
                }
            }
        }, arg0);
    }

    // Removes only the rows whose stored category text equals the given category's name. ACTIVITY
    // removes rows saved as ACTIVITY and leaves ALL and SYSTEM rows in place. Passing ALL matches
    // only rows whose category text is ALL; it does not clear the table, which is what deleteAll
    // does.
    @Override
    public Object delete(final NotificationCategory category, final Continuation<? super Unit> arg1) {
        // Also a transactional write, so a concurrent insertAll batch and this delete cannot
        // interleave within either transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The shared statement keeps its bindings between uses. Binding parameter 1 on
                // every call replaces whatever category the previous call left there.
                final SupportSQLiteStatement _stmt = __deleteNotificationsByCategoryStatement.acquire();
                int _argIndex = 1;
                // Converting through __categoryToString produces exactly the text that bind wrote
                // at insert time, which is what makes the WHERE equality match. A null category
                // makes that switch throw NullPointerException before any SQL runs.
                final String _tmp = __categoryToString(category);
                // Index 1 is the single ? in the DELETE text, so there is nothing else to bind.
                _stmt.bindString(_argIndex, _tmp);
                try {
                    __db.beginTransaction();
                    try {
                        // The removed-row count is ignored. A category with no rows is a no-op,
                        // not an error.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Returns the statement to its shared slot, the same as in deleteAll.
                    __deleteNotificationsByCategoryStatement.release(_stmt);
                }
            }
        }, arg1);
    }

    // One-shot read of every notification, delivered through the continuation. An empty table
    // yields an empty list, never null, because the result list is created before the loop.
    @Override
    public Object getAllNotifications(final Continuation<? super List<NotificationEntity>> arg0) {
        // The DESC order is applied to the long that fromZonedDateTime stored, so rows come out
        // with the largest stored value first.
        final String _sql = "SELECT * FROM notifications ORDER BY createAt DESC";
        // RoomSQLiteQuery objects come from a shared pool, and 0 is the number of bind arguments
        // this query needs. The finally block below returns the object to the pool once the cursor
        // has closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // CoroutinesRoom.execute receives this signal and cancels it when the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag marks this as a plain read, so no transaction is opened around it.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NotificationEntity>>() {
            @Override
            @NonNull
            public List<NotificationEntity> call() throws Exception {
                // With false the cursor is read directly rather than being copied into memory
                // first.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if any of these 24 names is missing from the
                    // result, so the read fails as a whole instead of building partial entities.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "haveRead");
                    final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
                    final int _cursorIndexOfForumItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumItemId");
                    final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
                    final int _cursorIndexOfReelsCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelsCommentId");
                    final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfIsForumItemBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isForumItemBanned");
                    final int _cursorIndexOfIsCommentBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentBanned");
                    final int _cursorIndexOfReplyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUserId");
                    final int _cursorIndexOfReplyUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUserDisplayName");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
                    final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
                    final int _cursorIndexOfReelsId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelsId");
                    // The initial capacity equals the row count, so adding one entity per row
                    // never makes the list grow.
                    final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
                    // moveToNext starts before the first row and returns false after the last one.
                    // With zero rows the loop body never runs and the empty list is returned.
                    while (_cursor.moveToNext()) {
                        final NotificationEntity _item;
                        final String _tmpId;
                        // id and the next four columns are read without isNull checks, mirroring
                        // the insert side, which always writes them.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final ZonedDateTime _tmpCreateAt;
                        final long _tmp;
                        // getLong followed by toZonedDateTime reverses exactly what bind did with
                        // fromZonedDateTime.
                        _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
                        _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
                        final NotificationAction _tmpAction;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAction);
                        // Text that __parseNotificationAction does not recognise throws
                        // IllegalArgumentException. That exception escapes call() and fails the
                        // entire read, while the finally block still closes the cursor and
                        // releases the statement.
                        _tmpAction = __parseNotificationAction(_tmp_1);
                        final NotificationType _tmpType;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfType);
                        // The type and category columns are parsed the same way, and unknown text
                        // fails the read in the same manner.
                        _tmpType = __parseNotificationType(_tmp_2);
                        final NotificationCategory _tmpCategory;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
                        _tmpCategory = __parseNotificationCategory(_tmp_3);
                        final Boolean _tmpHaveRead;
                        final Integer _tmp_4;
                        // getInt returns a primitive and cannot report NULL, so isNull is checked
                        // first to keep the third, unknown state.
                        if (_cursor.isNull(_cursorIndexOfHaveRead)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfHaveRead);
                        }
                        // Decodes 1 to true, 0 to false and NULL to null. Any other nonzero value,
                        // such as 2, also becomes true.
                        _tmpHaveRead = _tmp_4 == null ? null : _tmp_4 != 0;
                        final String _tmpSenderId;
                        // Each nullable string column checks isNull before getString and maps NULL
                        // to null. This pattern repeats for every text column below.
                        if (_cursor.isNull(_cursorIndexOfSenderId)) {
                            _tmpSenderId = null;
                        } else {
                            _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
                        }
                        final String _tmpForumItemId;
                        if (_cursor.isNull(_cursorIndexOfForumItemId)) {
                            _tmpForumItemId = null;
                        } else {
                            _tmpForumItemId = _cursor.getString(_cursorIndexOfForumItemId);
                        }
                        final String _tmpCommentId;
                        if (_cursor.isNull(_cursorIndexOfCommentId)) {
                            _tmpCommentId = null;
                        } else {
                            _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
                        }
                        final String _tmpReelsCommentId;
                        if (_cursor.isNull(_cursorIndexOfReelsCommentId)) {
                            _tmpReelsCommentId = null;
                        } else {
                            _tmpReelsCommentId = _cursor.getString(_cursorIndexOfReelsCommentId);
                        }
                        final String _tmpPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                            _tmpPhotoUrl = null;
                        } else {
                            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        // rank is read into a Long, so a NULL rank stays null instead of being
                        // reported as some number.
                        final Long _tmpRank;
                        if (_cursor.isNull(_cursorIndexOfRank)) {
                            _tmpRank = null;
                        } else {
                            _tmpRank = _cursor.getLong(_cursorIndexOfRank);
                        }
                        final String _tmpGameId;
                        if (_cursor.isNull(_cursorIndexOfGameId)) {
                            _tmpGameId = null;
                        } else {
                            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                        }
                        final String _tmpChannelId;
                        if (_cursor.isNull(_cursorIndexOfChannelId)) {
                            _tmpChannelId = null;
                        } else {
                            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                        }
                        final String _tmpMessageId;
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        }
                        // The forum-item ban flag is decoded like haveRead: NULL gives null, 0
                        // gives false, anything else gives true.
                        final Boolean _tmpIsForumItemBanned;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsForumItemBanned)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsForumItemBanned);
                        }
                        // Decodes the ban flag by the same rule as haveRead.
                        _tmpIsForumItemBanned = _tmp_5 == null ? null : _tmp_5 != 0;
                        final Boolean _tmpIsCommentBanned;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIsCommentBanned)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCommentBanned);
                        }
                        // The comment ban flag follows the same rule.
                        _tmpIsCommentBanned = _tmp_6 == null ? null : _tmp_6 != 0;
                        final String _tmpReplyUserId;
                        if (_cursor.isNull(_cursorIndexOfReplyUserId)) {
                            _tmpReplyUserId = null;
                        } else {
                            _tmpReplyUserId = _cursor.getString(_cursorIndexOfReplyUserId);
                        }
                        final String _tmpReplyUserDisplayName;
                        if (_cursor.isNull(_cursorIndexOfReplyUserDisplayName)) {
                            _tmpReplyUserDisplayName = null;
                        } else {
                            _tmpReplyUserDisplayName = _cursor.getString(_cursorIndexOfReplyUserDisplayName);
                        }
                        final String _tmpLinkUrl;
                        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                            _tmpLinkUrl = null;
                        } else {
                            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        }
                        // highlightId is read into a Long with the same null handling as rank.
                        final Long _tmpHighlightId;
                        if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                            _tmpHighlightId = null;
                        } else {
                            _tmpHighlightId = _cursor.getLong(_cursorIndexOfHighlightId);
                        }
                        final String _tmpReelsId;
                        if (_cursor.isNull(_cursorIndexOfReelsId)) {
                            _tmpReelsId = null;
                        } else {
                            _tmpReelsId = _cursor.getString(_cursorIndexOfReelsId);
                        }
                        // The constructor arguments follow the same 24-column order as the INSERT
                        // column list. On the read side this is the only place where position
                        // matters, because cursor columns were found by name.
                        _item = new NotificationEntity(_tmpId,_tmpCreateAt,_tmpAction,_tmpType,_tmpCategory,_tmpHaveRead,_tmpSenderId,_tmpForumItemId,_tmpCommentId,_tmpReelsCommentId,_tmpPhotoUrl,_tmpContent,_tmpText,_tmpRank,_tmpGameId,_tmpChannelId,_tmpMessageId,_tmpIsForumItemBanned,_tmpIsCommentBanned,_tmpReplyUserId,_tmpReplyUserDisplayName,_tmpLinkUrl,_tmpHighlightId,_tmpReelsId);
                        _result.add(_item);
                    }
                    // The list is built fresh for this call, and the caller receives it once the
                    // continuation resumes.
                    return _result;
                } finally {
                    // Closing and releasing happen even when a parse or a column lookup throws.
                    // Releasing returns the query object to Room's pool, so it must not be touched
                    // after this point.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg0);
    }

    // Same read as getAllNotifications, limited to one category and also ordered by the stored
    // createAt value, largest first.
    @Override
    public Object getNotifications(final NotificationCategory category,
            final Continuation<? super List<NotificationEntity>> arg1) {
        // The single ? is matched against the stored category text.
        final String _sql = "SELECT * FROM notifications WHERE category = ? ORDER BY createAt DESC";
        // A pooled query object with room for one bind argument, released in the finally block
        // after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Uses __categoryToString so the bound text matches what insert wrote; SYSTEM binds the
        // text SYSTEM. A null category throws NullPointerException here, before the coroutine work
        // starts.
        final String _tmp = __categoryToString(category);
        _statement.bindString(_argIndex, _tmp);
        // Handed to CoroutinesRoom.execute, which cancels it when the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // A read without a transaction, as in getAllNotifications.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NotificationEntity>>() {
            @Override
            @NonNull
            public List<NotificationEntity> call() throws Exception {
                // The query was bound before execute was called, so here it is only run. The
                // cursor mapping below is the same as the unfiltered read.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Name-based index lookups throw if a column is missing, which fails this read
                    // as a whole.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "haveRead");
                    final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
                    final int _cursorIndexOfForumItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumItemId");
                    final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
                    final int _cursorIndexOfReelsCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelsCommentId");
                    final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfIsForumItemBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isForumItemBanned");
                    final int _cursorIndexOfIsCommentBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentBanned");
                    final int _cursorIndexOfReplyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUserId");
                    final int _cursorIndexOfReplyUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUserDisplayName");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
                    final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
                    final int _cursorIndexOfReelsId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelsId");
                    // The capacity matches the number of rows in this category, which may be zero.
                    final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NotificationEntity _item_1;
                        final String _tmpId;
                        // The five columns that are always written are read without null checks.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final ZonedDateTime _tmpCreateAt;
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfCreateAt);
                        _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp_1);
                        final NotificationAction _tmpAction;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAction);
                        // Unknown action text throws and aborts the list, even when the rest of
                        // the rows are valid.
                        _tmpAction = __parseNotificationAction(_tmp_2);
                        final NotificationType _tmpType;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfType);
                        _tmpType = __parseNotificationType(_tmp_3);
                        final NotificationCategory _tmpCategory;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
                        // The category is still parsed from each row rather than copied from the
                        // argument. A row whose text matched the filter parses back to the same
                        // category.
                        _tmpCategory = __parseNotificationCategory(_tmp_4);
                        final Boolean _tmpHaveRead;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfHaveRead)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfHaveRead);
                        }
                        // Three-state decoding: NULL gives null, 0 gives false, any nonzero value
                        // gives true.
                        _tmpHaveRead = _tmp_5 == null ? null : _tmp_5 != 0;
                        final String _tmpSenderId;
                        if (_cursor.isNull(_cursorIndexOfSenderId)) {
                            _tmpSenderId = null;
                        } else {
                            _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
                        }
                        final String _tmpForumItemId;
                        if (_cursor.isNull(_cursorIndexOfForumItemId)) {
                            _tmpForumItemId = null;
                        } else {
                            _tmpForumItemId = _cursor.getString(_cursorIndexOfForumItemId);
                        }
                        final String _tmpCommentId;
                        if (_cursor.isNull(_cursorIndexOfCommentId)) {
                            _tmpCommentId = null;
                        } else {
                            _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
                        }
                        final String _tmpReelsCommentId;
                        if (_cursor.isNull(_cursorIndexOfReelsCommentId)) {
                            _tmpReelsCommentId = null;
                        } else {
                            _tmpReelsCommentId = _cursor.getString(_cursorIndexOfReelsCommentId);
                        }
                        final String _tmpPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                            _tmpPhotoUrl = null;
                        } else {
                            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        // rank keeps NULL as null by checking isNull before getLong.
                        final Long _tmpRank;
                        if (_cursor.isNull(_cursorIndexOfRank)) {
                            _tmpRank = null;
                        } else {
                            _tmpRank = _cursor.getLong(_cursorIndexOfRank);
                        }
                        final String _tmpGameId;
                        if (_cursor.isNull(_cursorIndexOfGameId)) {
                            _tmpGameId = null;
                        } else {
                            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                        }
                        final String _tmpChannelId;
                        if (_cursor.isNull(_cursorIndexOfChannelId)) {
                            _tmpChannelId = null;
                        } else {
                            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                        }
                        final String _tmpMessageId;
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        }
                        final Boolean _tmpIsForumItemBanned;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIsForumItemBanned)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsForumItemBanned);
                        }
                        // The forum-item ban flag uses the same three-state decoding.
                        _tmpIsForumItemBanned = _tmp_6 == null ? null : _tmp_6 != 0;
                        final Boolean _tmpIsCommentBanned;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfIsCommentBanned)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfIsCommentBanned);
                        }
                        _tmpIsCommentBanned = _tmp_7 == null ? null : _tmp_7 != 0;
                        final String _tmpReplyUserId;
                        if (_cursor.isNull(_cursorIndexOfReplyUserId)) {
                            _tmpReplyUserId = null;
                        } else {
                            _tmpReplyUserId = _cursor.getString(_cursorIndexOfReplyUserId);
                        }
                        final String _tmpReplyUserDisplayName;
                        if (_cursor.isNull(_cursorIndexOfReplyUserDisplayName)) {
                            _tmpReplyUserDisplayName = null;
                        } else {
                            _tmpReplyUserDisplayName = _cursor.getString(_cursorIndexOfReplyUserDisplayName);
                        }
                        final String _tmpLinkUrl;
                        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                            _tmpLinkUrl = null;
                        } else {
                            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        }
                        // highlightId uses the same null handling as rank.
                        final Long _tmpHighlightId;
                        if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                            _tmpHighlightId = null;
                        } else {
                            _tmpHighlightId = _cursor.getLong(_cursorIndexOfHighlightId);
                        }
                        final String _tmpReelsId;
                        if (_cursor.isNull(_cursorIndexOfReelsId)) {
                            _tmpReelsId = null;
                        } else {
                            _tmpReelsId = _cursor.getString(_cursorIndexOfReelsId);
                        }
                        // The argument order must match the INSERT column list, the same as in the
                        // other readers.
                        _item_1 = new NotificationEntity(_tmpId,_tmpCreateAt,_tmpAction,_tmpType,_tmpCategory,_tmpHaveRead,_tmpSenderId,_tmpForumItemId,_tmpCommentId,_tmpReelsCommentId,_tmpPhotoUrl,_tmpContent,_tmpText,_tmpRank,_tmpGameId,_tmpChannelId,_tmpMessageId,_tmpIsForumItemBanned,_tmpIsCommentBanned,_tmpReplyUserId,_tmpReplyUserDisplayName,_tmpLinkUrl,_tmpHighlightId,_tmpReelsId);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Cleanup in finally: the cursor closes and the pooled query is released
                    // whether the read succeeded or threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    // Returns a Flow that runs the query when collected and again whenever Room reports a change
    // to the notifications table, emitting the full list each time. The SQL has no ORDER BY, so
    // unlike getAllNotifications the row order is whatever SQLite returns.
    @Override
    public Flow<List<NotificationEntity>> observeAllNotifications() {
        // This query has no filter and no ordering.
        final String _sql = "SELECT * FROM notifications";
        // The query object is acquired once, when the Flow is created, and is then shared by every
        // re-run of the callable below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array is what Room's invalidation tracker watches. Inserts and deletes
        // made through this DAO touch notifications and therefore cause a fresh query and
        // emission.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<List<NotificationEntity>>() {
            @Override
            @NonNull
            public List<NotificationEntity> call() throws Exception {
                // call() runs once per emission and reuses the same _statement each time. That is
                // why its finally block closes only the cursor and does not release the statement.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up again on every run, because each run gets a new
                    // cursor.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "haveRead");
                    final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
                    final int _cursorIndexOfForumItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumItemId");
                    final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
                    final int _cursorIndexOfReelsCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelsCommentId");
                    final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfIsForumItemBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isForumItemBanned");
                    final int _cursorIndexOfIsCommentBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentBanned");
                    final int _cursorIndexOfReplyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUserId");
                    final int _cursorIndexOfReplyUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUserDisplayName");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
                    final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
                    final int _cursorIndexOfReelsId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelsId");
                    // Each run builds a new list, so each emission is a separate list object.
                    final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NotificationEntity _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final ZonedDateTime _tmpCreateAt;
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
                        // createAt is decoded with toZonedDateTime, the same as in the one-shot
                        // reads.
                        _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
                        final NotificationAction _tmpAction;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAction);
                        _tmpAction = __parseNotificationAction(_tmp_1);
                        final NotificationType _tmpType;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfType);
                        _tmpType = __parseNotificationType(_tmp_2);
                        final NotificationCategory _tmpCategory;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
                        _tmpCategory = __parseNotificationCategory(_tmp_3);
                        final Boolean _tmpHaveRead;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfHaveRead)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfHaveRead);
                        }
                        // Decodes haveRead by the usual rule: NULL gives null, 0 gives false,
                        // nonzero gives true.
                        _tmpHaveRead = _tmp_4 == null ? null : _tmp_4 != 0;
                        final String _tmpSenderId;
                        if (_cursor.isNull(_cursorIndexOfSenderId)) {
                            _tmpSenderId = null;
                        } else {
                            _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
                        }
                        final String _tmpForumItemId;
                        if (_cursor.isNull(_cursorIndexOfForumItemId)) {
                            _tmpForumItemId = null;
                        } else {
                            _tmpForumItemId = _cursor.getString(_cursorIndexOfForumItemId);
                        }
                        final String _tmpCommentId;
                        if (_cursor.isNull(_cursorIndexOfCommentId)) {
                            _tmpCommentId = null;
                        } else {
                            _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
                        }
                        final String _tmpReelsCommentId;
                        if (_cursor.isNull(_cursorIndexOfReelsCommentId)) {
                            _tmpReelsCommentId = null;
                        } else {
                            _tmpReelsCommentId = _cursor.getString(_cursorIndexOfReelsCommentId);
                        }
                        final String _tmpPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                            _tmpPhotoUrl = null;
                        } else {
                            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final Long _tmpRank;
                        if (_cursor.isNull(_cursorIndexOfRank)) {
                            _tmpRank = null;
                        } else {
                            _tmpRank = _cursor.getLong(_cursorIndexOfRank);
                        }
                        final String _tmpGameId;
                        if (_cursor.isNull(_cursorIndexOfGameId)) {
                            _tmpGameId = null;
                        } else {
                            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                        }
                        final String _tmpChannelId;
                        if (_cursor.isNull(_cursorIndexOfChannelId)) {
                            _tmpChannelId = null;
                        } else {
                            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                        }
                        final String _tmpMessageId;
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        }
                        final Boolean _tmpIsForumItemBanned;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsForumItemBanned)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsForumItemBanned);
                        }
                        _tmpIsForumItemBanned = _tmp_5 == null ? null : _tmp_5 != 0;
                        final Boolean _tmpIsCommentBanned;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIsCommentBanned)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCommentBanned);
                        }
                        _tmpIsCommentBanned = _tmp_6 == null ? null : _tmp_6 != 0;
                        final String _tmpReplyUserId;
                        if (_cursor.isNull(_cursorIndexOfReplyUserId)) {
                            _tmpReplyUserId = null;
                        } else {
                            _tmpReplyUserId = _cursor.getString(_cursorIndexOfReplyUserId);
                        }
                        final String _tmpReplyUserDisplayName;
                        if (_cursor.isNull(_cursorIndexOfReplyUserDisplayName)) {
                            _tmpReplyUserDisplayName = null;
                        } else {
                            _tmpReplyUserDisplayName = _cursor.getString(_cursorIndexOfReplyUserDisplayName);
                        }
                        final String _tmpLinkUrl;
                        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                            _tmpLinkUrl = null;
                        } else {
                            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        }
                        final Long _tmpHighlightId;
                        if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                            _tmpHighlightId = null;
                        } else {
                            _tmpHighlightId = _cursor.getLong(_cursorIndexOfHighlightId);
                        }
                        final String _tmpReelsId;
                        if (_cursor.isNull(_cursorIndexOfReelsId)) {
                            _tmpReelsId = null;
                        } else {
                            _tmpReelsId = _cursor.getString(_cursorIndexOfReelsId);
                        }
                        // The constructor order is the same 24-column order used by insert and the
                        // other readers.
                        _item = new NotificationEntity(_tmpId,_tmpCreateAt,_tmpAction,_tmpType,_tmpCategory,_tmpHaveRead,_tmpSenderId,_tmpForumItemId,_tmpCommentId,_tmpReelsCommentId,_tmpPhotoUrl,_tmpContent,_tmpText,_tmpRank,_tmpGameId,_tmpChannelId,_tmpMessageId,_tmpIsForumItemBanned,_tmpIsCommentBanned,_tmpReplyUserId,_tmpReplyUserDisplayName,_tmpLinkUrl,_tmpHighlightId,_tmpReelsId);
                        _result.add(_item);
                    }
                    // Returning the list emits it to the collector. A parse exception here
                    // propagates through the Flow to the collector instead.
                    return _result;
                } finally {
                    // Only the cursor is closed, because the statement is still needed for the
                    // next re-run.
                    _cursor.close();
                }
            }

            // The pooled statement must outlive every call() of this Flow. It goes back to the
            // pool only when the garbage collector finalizes this callable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Observes a single category. The category name is bound once when the Flow is built, so every
    // emission filters by that same category, and no ORDER BY is applied.
    @Override
    public Flow<List<NotificationEntity>> observeNotifications(
            final NotificationCategory category) {
        // This is the filtered query without ordering, re-run on each change to the table.
        final String _sql = "SELECT * FROM notifications WHERE category = ?";
        // The query object is acquired once with one bind argument and shared by every run of this
        // Flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final String _tmp = __categoryToString(category);
        // Binding here rather than inside call() means every re-run reuses the bound value.
        // Watching a different category requires calling this method again to get a new Flow.
        _statement.bindString(_argIndex, _tmp);
        // The callable observes the whole notifications table, so a change to rows of any category
        // re-runs this filtered query.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<List<NotificationEntity>>() {
            @Override
            @NonNull
            public List<NotificationEntity> call() throws Exception {
                // The filtered cursor is opened again on every run, reusing the bound statement.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "haveRead");
                    final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
                    final int _cursorIndexOfForumItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumItemId");
                    final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
                    final int _cursorIndexOfReelsCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelsCommentId");
                    final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfIsForumItemBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isForumItemBanned");
                    final int _cursorIndexOfIsCommentBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentBanned");
                    final int _cursorIndexOfReplyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUserId");
                    final int _cursorIndexOfReplyUserDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUserDisplayName");
                    final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
                    final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightId");
                    final int _cursorIndexOfReelsId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelsId");
                    // The list is empty when the category currently has no rows. An empty list is
                    // still emitted.
                    final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NotificationEntity _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final ZonedDateTime _tmpCreateAt;
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfCreateAt);
                        _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp_1);
                        final NotificationAction _tmpAction;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAction);
                        _tmpAction = __parseNotificationAction(_tmp_2);
                        final NotificationType _tmpType;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfType);
                        _tmpType = __parseNotificationType(_tmp_3);
                        final NotificationCategory _tmpCategory;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
                        // Parses the stored category text back to the enum. Rows that passed the
                        // filter hold the bound name.
                        _tmpCategory = __parseNotificationCategory(_tmp_4);
                        final Boolean _tmpHaveRead;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfHaveRead)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfHaveRead);
                        }
                        // Decodes haveRead with the three-state rule.
                        _tmpHaveRead = _tmp_5 == null ? null : _tmp_5 != 0;
                        final String _tmpSenderId;
                        if (_cursor.isNull(_cursorIndexOfSenderId)) {
                            _tmpSenderId = null;
                        } else {
                            _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
                        }
                        final String _tmpForumItemId;
                        if (_cursor.isNull(_cursorIndexOfForumItemId)) {
                            _tmpForumItemId = null;
                        } else {
                            _tmpForumItemId = _cursor.getString(_cursorIndexOfForumItemId);
                        }
                        final String _tmpCommentId;
                        if (_cursor.isNull(_cursorIndexOfCommentId)) {
                            _tmpCommentId = null;
                        } else {
                            _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
                        }
                        final String _tmpReelsCommentId;
                        if (_cursor.isNull(_cursorIndexOfReelsCommentId)) {
                            _tmpReelsCommentId = null;
                        } else {
                            _tmpReelsCommentId = _cursor.getString(_cursorIndexOfReelsCommentId);
                        }
                        final String _tmpPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                            _tmpPhotoUrl = null;
                        } else {
                            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final Long _tmpRank;
                        if (_cursor.isNull(_cursorIndexOfRank)) {
                            _tmpRank = null;
                        } else {
                            _tmpRank = _cursor.getLong(_cursorIndexOfRank);
                        }
                        final String _tmpGameId;
                        if (_cursor.isNull(_cursorIndexOfGameId)) {
                            _tmpGameId = null;
                        } else {
                            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                        }
                        final String _tmpChannelId;
                        if (_cursor.isNull(_cursorIndexOfChannelId)) {
                            _tmpChannelId = null;
                        } else {
                            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                        }
                        final String _tmpMessageId;
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        }
                        final Boolean _tmpIsForumItemBanned;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIsForumItemBanned)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsForumItemBanned);
                        }
                        _tmpIsForumItemBanned = _tmp_6 == null ? null : _tmp_6 != 0;
                        final Boolean _tmpIsCommentBanned;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfIsCommentBanned)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfIsCommentBanned);
                        }
                        _tmpIsCommentBanned = _tmp_7 == null ? null : _tmp_7 != 0;
                        final String _tmpReplyUserId;
                        if (_cursor.isNull(_cursorIndexOfReplyUserId)) {
                            _tmpReplyUserId = null;
                        } else {
                            _tmpReplyUserId = _cursor.getString(_cursorIndexOfReplyUserId);
                        }
                        final String _tmpReplyUserDisplayName;
                        if (_cursor.isNull(_cursorIndexOfReplyUserDisplayName)) {
                            _tmpReplyUserDisplayName = null;
                        } else {
                            _tmpReplyUserDisplayName = _cursor.getString(_cursorIndexOfReplyUserDisplayName);
                        }
                        final String _tmpLinkUrl;
                        if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                            _tmpLinkUrl = null;
                        } else {
                            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
                        }
                        final Long _tmpHighlightId;
                        if (_cursor.isNull(_cursorIndexOfHighlightId)) {
                            _tmpHighlightId = null;
                        } else {
                            _tmpHighlightId = _cursor.getLong(_cursorIndexOfHighlightId);
                        }
                        final String _tmpReelsId;
                        if (_cursor.isNull(_cursorIndexOfReelsId)) {
                            _tmpReelsId = null;
                        } else {
                            _tmpReelsId = _cursor.getString(_cursorIndexOfReelsId);
                        }
                        // The constructor order must match the 24-column INSERT column list.
                        _item = new NotificationEntity(_tmpId,_tmpCreateAt,_tmpAction,_tmpType,_tmpCategory,_tmpHaveRead,_tmpSenderId,_tmpForumItemId,_tmpCommentId,_tmpReelsCommentId,_tmpPhotoUrl,_tmpContent,_tmpText,_tmpRank,_tmpGameId,_tmpChannelId,_tmpMessageId,_tmpIsForumItemBanned,_tmpIsCommentBanned,_tmpReplyUserId,_tmpReplyUserDisplayName,_tmpLinkUrl,_tmpHighlightId,_tmpReelsId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the shared statement is released in finalize
                    // below.
                    _cursor.close();
                }
            }

            // Same lifetime rule as in observeAllNotifications: the statement is released only
            // when this callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Maps each NotificationAction constant to its own name as stored text.
    // __parseNotificationAction is the inverse and covers the same 23 names, so the two methods
    // must change together when a constant is added or renamed. Renaming a constant leaves rows
    // saved under the old name unreadable. A constant not listed here reaches default and throws
    // IllegalArgumentException, which aborts the surrounding insert.
    private static String __actionToString(@NonNull final NotificationAction _value) {
        final String _tmp;
        switch (_value) {
            case COMMENT: {
                _tmp = "COMMENT";
                break;
            }
            case LIKE: {
                _tmp = "LIKE";
                break;
            }
            case FOLLOW: {
                _tmp = "FOLLOW";
                break;
            }
            case TOP_TEN: {
                _tmp = "TOP_TEN";
                break;
            }
            case SYNC: {
                _tmp = "SYNC";
                break;
            }
            case IN_GRACE_PERIOD: {
                _tmp = "IN_GRACE_PERIOD";
                break;
            }
            case ON_HOLD: {
                _tmp = "ON_HOLD";
                break;
            }
            case RECOVERED: {
                _tmp = "RECOVERED";
                break;
            }
            case PLAYING: {
                _tmp = "PLAYING";
                break;
            }
            case INVITE_ACCEPT: {
                _tmp = "INVITE_ACCEPT";
                break;
            }
            case INVITE_RECEIVE: {
                _tmp = "INVITE_RECEIVE";
                break;
            }
            case MESSAGE: {
                _tmp = "MESSAGE";
                break;
            }
            case BANNED_IMAGE: {
                _tmp = "BANNED_IMAGE";
                break;
            }
            case BANNED_ACHIEVEMENT: {
                _tmp = "BANNED_ACHIEVEMENT";
                break;
            }
            case UNSUPPORTED: {
                _tmp = "UNSUPPORTED";
                break;
            }
            case REPLY: {
                _tmp = "REPLY";
                break;
            }
            case FINISH: {
                _tmp = "FINISH";
                break;
            }
            case FAILURE: {
                _tmp = "FAILURE";
                break;
            }
            case SUPPORT: {
                _tmp = "SUPPORT";
                break;
            }
            case REELS_LIKE: {
                _tmp = "REELS_LIKE";
                break;
            }
            case REELS_POST: {
                _tmp = "REELS_POST";
                break;
            }
            case REELS_COMMENT: {
                _tmp = "REELS_COMMENT";
                break;
            }
            case REELS_REPLY: {
                _tmp = "REELS_REPLY";
                break;
            }
            // Reached only by a constant that has no case above. The exception propagates out of
            // bind and rolls back insertAll.
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
            }
        }
        return _tmp;
    }

    // Maps NotificationType to its constant name using the same scheme, with 9 names. Its inverse
    // is __parseNotificationType, and both methods must list the same set.
    private static String __typeToString(@NonNull final NotificationType _value) {
        final String _tmp;
        switch (_value) {
            case FORUM: {
                _tmp = "FORUM";
                break;
            }
            case FRIENDSHIP: {
                _tmp = "FRIENDSHIP";
                break;
            }
            case LEADERBOARD: {
                _tmp = "LEADERBOARD";
                break;
            }
            case YOUTUBE: {
                _tmp = "YOUTUBE";
                break;
            }
            case SUBSCRIPTION: {
                _tmp = "SUBSCRIPTION";
                break;
            }
            case USER: {
                _tmp = "USER";
                break;
            }
            case HIGHLIGHT: {
                _tmp = "HIGHLIGHT";
                break;
            }
            case REELS: {
                _tmp = "REELS";
                break;
            }
            case UNSUPPORTED: {
                _tmp = "UNSUPPORTED";
                break;
            }
            // Throws for any type constant without a case above, which aborts the insert.
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
            }
        }
        return _tmp;
    }

    // Turns stored action text back into the enum by an exact, case-sensitive match. "LIKE" gives
    // NotificationAction.LIKE, but "like" or "Like" throws. A null value makes the String switch
    // throw NullPointerException.
    private static NotificationAction __parseNotificationAction(
            @NonNull final String value) {
        final NotificationAction _tmpResult;
        // The case order differs from __actionToString but covers the same 23 names. Only set
        // equality matters, not order.
        switch (value) {
            case "REELS_POST": {
                _tmpResult = NotificationAction.REELS_POST;
                break;
            }
            case "REELS_COMMENT": {
                _tmpResult = NotificationAction.REELS_COMMENT;
                break;
            }
            case "REELS_REPLY": {
                _tmpResult = NotificationAction.REELS_REPLY;
                break;
            }
            case "REELS_LIKE": {
                _tmpResult = NotificationAction.REELS_LIKE;
                break;
            }
            case "FOLLOW": {
                _tmpResult = NotificationAction.FOLLOW;
                break;
            }
            case "FINISH": {
                _tmpResult = NotificationAction.FINISH;
                break;
            }
            case "MESSAGE": {
                _tmpResult = NotificationAction.MESSAGE;
                break;
            }
            case "BANNED_ACHIEVEMENT": {
                _tmpResult = NotificationAction.BANNED_ACHIEVEMENT;
                break;
            }
            case "INVITE_RECEIVE": {
                _tmpResult = NotificationAction.INVITE_RECEIVE;
                break;
            }
            case "REPLY": {
                _tmpResult = NotificationAction.REPLY;
                break;
            }
            case "COMMENT": {
                _tmpResult = NotificationAction.COMMENT;
                break;
            }
            case "SYNC": {
                _tmpResult = NotificationAction.SYNC;
                break;
            }
            case "INVITE_ACCEPT": {
                _tmpResult = NotificationAction.INVITE_ACCEPT;
                break;
            }
            case "IN_GRACE_PERIOD": {
                _tmpResult = NotificationAction.IN_GRACE_PERIOD;
                break;
            }
            case "ON_HOLD": {
                _tmpResult = NotificationAction.ON_HOLD;
                break;
            }
            case "RECOVERED": {
                _tmpResult = NotificationAction.RECOVERED;
                break;
            }
            case "PLAYING": {
                _tmpResult = NotificationAction.PLAYING;
                break;
            }
            case "FAILURE": {
                _tmpResult = NotificationAction.FAILURE;
                break;
            }
            case "SUPPORT": {
                _tmpResult = NotificationAction.SUPPORT;
                break;
            }
            case "TOP_TEN": {
                _tmpResult = NotificationAction.TOP_TEN;
                break;
            }
            case "BANNED_IMAGE": {
                _tmpResult = NotificationAction.BANNED_IMAGE;
                break;
            }
            case "LIKE": {
                _tmpResult = NotificationAction.LIKE;
                break;
            }
            case "UNSUPPORTED": {
                _tmpResult = NotificationAction.UNSUPPORTED;
                break;
            }
            // Unknown text, such as a row saved under a name that no longer appears here, throws
            // and fails the whole surrounding read or Flow emission.
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
            }
        }
        return _tmpResult;
    }

    // The inverse of __typeToString, covering the same 9 names with the same exact-match rule.
    // Unknown or null text throws.
    private static NotificationType __parseNotificationType(
            @NonNull final String value) {
        final NotificationType _tmpResult;
        switch (value) {
            case "UNSUPPORTED": {
                _tmpResult = NotificationType.UNSUPPORTED;
                break;
            }
            case "FRIENDSHIP": {
                _tmpResult = NotificationType.FRIENDSHIP;
                break;
            }
            case "LEADERBOARD": {
                _tmpResult = NotificationType.LEADERBOARD;
                break;
            }
            case "FORUM": {
                _tmpResult = NotificationType.FORUM;
                break;
            }
            case "HIGHLIGHT": {
                _tmpResult = NotificationType.HIGHLIGHT;
                break;
            }
            case "REELS": {
                _tmpResult = NotificationType.REELS;
                break;
            }
            case "USER": {
                _tmpResult = NotificationType.USER;
                break;
            }
            case "YOUTUBE": {
                _tmpResult = NotificationType.YOUTUBE;
                break;
            }
            case "SUBSCRIPTION": {
                _tmpResult = NotificationType.SUBSCRIPTION;
                break;
            }
            // Any type text outside the nine names fails the surrounding read.
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
            }
        }
        return _tmpResult;
    }

    // Parses category text with only three accepted names: ALL, ACTIVITY and SYSTEM. "system" in
    // lower case throws.
    private static NotificationCategory __parseNotificationCategory(
            @NonNull final String value) {
        final NotificationCategory _tmpResult;
        switch (value) {
            case "ALL": {
                _tmpResult = NotificationCategory.ALL;
                break;
            }
            case "ACTIVITY": {
                _tmpResult = NotificationCategory.ACTIVITY;
                break;
            }
            case "SYSTEM": {
                _tmpResult = NotificationCategory.SYSTEM;
                break;
            }
            // A category text outside the three names aborts the read that produced it.
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
            }
        }
        return _tmpResult;
    }

    // Used by the insert binding, the delete by category and both category queries. Because all of
    // them go through this one method, filters and stored values always use the same text;
    // ACTIVITY is written and matched as ACTIVITY.
    private static String __categoryToString(@NonNull final NotificationCategory _value) {
        final String _tmp;
        switch (_value) {
            case ALL: {
                _tmp = "ALL";
                break;
            }
            case ACTIVITY: {
                _tmp = "ACTIVITY";
                break;
            }
            case SYSTEM: {
                _tmp = "SYSTEM";
                break;
            }
            // Reached only by a category constant without a case above. Both the write and the
            // filtering paths would then throw.
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
            }
        }
        return _tmp;
    }

    // Returns an empty list, so the database builder does not need to supply any converter
    // instance. OXTypeConverter is reached through its static INSTANCE instead.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
