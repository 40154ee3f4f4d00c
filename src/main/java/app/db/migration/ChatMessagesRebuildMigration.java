/*
 * Rebuilds the chat_messages table with a new definition while keeping its rows. It creates
 * _new_chat_messages, copies the seven columns across by name, drops the old table and renames the
 * copy into place, then adds a unique index on requestId. The steps depend on their order: the
 * copy needs both tables present, and the rename needs the old name freed.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlutil.SqlBatchExecutor;

/**
 * chat_messages テーブルを再作成するマイグレーション。
 */
public final class ChatMessagesRebuildMigration extends Migration {
    public ChatMessagesRebuildMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase database) {
        // [chat_messages] の定義を変更する
        SqlBatchExecutor.execute(
                database,
                // 新しいテーブルを作成する
                "CREATE TABLE IF NOT EXISTS `_new_chat_messages` (`messageId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `requestId` TEXT, `senderUserId` TEXT, `timestamp` INTEGER NOT NULL, `messageContent` TEXT, `sendState` TEXT NOT NULL, PRIMARY KEY(`messageId`))",
                // 既存のデータをコピーする
                "INSERT INTO `_new_chat_messages` (`messageId`,`channelId`,`requestId`,`senderUserId`,`timestamp`,`messageContent`,`sendState`) SELECT `messageId`,`channelId`,`requestId`,`senderUserId`,`timestamp`,`messageContent`,`sendState` FROM `chat_messages`",
                // 古いテーブルを削除する
                "DROP TABLE `chat_messages`",
                // 新しいテーブルの名前を古いテーブルの名前に変更する
                "ALTER TABLE `_new_chat_messages` RENAME TO `chat_messages`"
        );
        // Built after the rename so that it attaches to the final chat_messages. If copied rows
        // share a non-null requestId, this statement fails.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_messages_requestId` ON `chat_messages` (`requestId`)");
    }
}
