package com.syrinia.core_repo.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.syrinia.core_repo.ai_cut.AICutDao;
import com.syrinia.core_repo.ai_cut.AICutDao_Impl;
import com.syrinia.core_repo.app.dao.AppDao;
import com.syrinia.core_repo.app.dao.AppDao_Impl;
import com.syrinia.core_repo.chat.channel.ChannelDao;
import com.syrinia.core_repo.chat.channel.ChannelDao_Impl;
import com.syrinia.core_repo.chat.message.MessageDao;
import com.syrinia.core_repo.chat.message.MessageDao_Impl;
import com.syrinia.core_repo.forum.ForumDao;
import com.syrinia.core_repo.forum.ForumDao_Impl;
import com.syrinia.core_repo.news.dao.NewsDao;
import com.syrinia.core_repo.news.dao.NewsDao_Impl;
import com.syrinia.core_repo.notification.NotificationDao;
import com.syrinia.core_repo.notification.NotificationDao_Impl;
import com.syrinia.core_repo.play_record.PlayRecordDao;
import com.syrinia.core_repo.play_record.PlayRecordDao_Impl;
import com.syrinia.core_repo.post.GamePostDao;
import com.syrinia.core_repo.post.GamePostDao_Impl;
import com.syrinia.core_repo.post.PostDao;
import com.syrinia.core_repo.post.PostDao_Impl;
import com.syrinia.core_repo.post.comment.PostCommentDao;
import com.syrinia.core_repo.post.comment.PostCommentDao_Impl;
import com.syrinia.core_repo.recording.RecordingDao;
import com.syrinia.core_repo.recording.RecordingDao_Impl;
import com.syrinia.core_repo.reel.comment.ReelCommentDao;
import com.syrinia.core_repo.reel.comment.ReelCommentDao_Impl;
import com.syrinia.core_repo.sync.SyncDao;
import com.syrinia.core_repo.sync.SyncDao_Impl;
import com.syrinia.core_repo.tip.TipDao;
import com.syrinia.core_repo.tip.TipDao_Impl;
import com.syrinia.core_repo.translation.TranslationDao;
import com.syrinia.core_repo.translation.TranslationDao_Impl;
import com.syrinia.core_repo.user.UserDao;
import com.syrinia.core_repo.user.UserDao_Impl;
import com.syrinia.core_repo.video.VideoDao;
import com.syrinia.core_repo.video.VideoDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile AppDao _appDao;

  private volatile NewsDao _newsDao;

  private volatile TipDao _tipDao;

  private volatile UserDao _userDao;

  private volatile ForumDao _forumDao;

  private volatile PlayRecordDao _playRecordDao;

  private volatile SyncDao _syncDao;

  private volatile PostDao _postDao;

  private volatile GamePostDao _gamePostDao;

  private volatile PostCommentDao _postCommentDao;

  private volatile NotificationDao _notificationDao;

  private volatile MessageDao _messageDao;

  private volatile ChannelDao _channelDao;

  private volatile AICutDao _aICutDao;

  private volatile VideoDao _videoDao;

  private volatile RecordingDao _recordingDao;

  private volatile ReelCommentDao _reelCommentDao;

  private volatile TranslationDao _translationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(47) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_table` (`package_name` TEXT NOT NULL, `app_category` TEXT NOT NULL, `app_name` TEXT NOT NULL, `icon_path` TEXT, `store_image_url` TEXT, `update_timestamp` INTEGER, `app_select` INTEGER NOT NULL, `launch_times` INTEGER NOT NULL, `ui_position` INTEGER NOT NULL DEFAULT 9999, `display_lang` TEXT NOT NULL, `game_url` TEXT, `orientation` TEXT, PRIMARY KEY(`package_name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `news_table` (`id` TEXT NOT NULL, `package_name` TEXT NOT NULL, `read` INTEGER NOT NULL, `news_title` TEXT NOT NULL, `news_source` TEXT NOT NULL, `news_publish_date` INTEGER NOT NULL, `news_link` TEXT NOT NULL, `news_thumbnail_url` TEXT NOT NULL, `news_subtitle` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tips` (`id` TEXT NOT NULL, `read` INTEGER NOT NULL, `tip_title` TEXT NOT NULL, `tip_description` TEXT NOT NULL, `tip_imageUrl` TEXT NOT NULL, `tip_expiryDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `email` TEXT NOT NULL, `signIn` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, `lastLoginAt` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `isNewUser` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `forums` (`id` TEXT NOT NULL, `gameId` TEXT NOT NULL, `language` TEXT NOT NULL, `unionIds` TEXT NOT NULL, `platform` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `play_record` (`packageName` TEXT NOT NULL, `startDateTime` INTEGER NOT NULL, `startTimeSinceBoot` INTEGER NOT NULL, `endTimeSinceBoot` INTEGER NOT NULL, `isGame` INTEGER NOT NULL DEFAULT 1, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`id` TEXT NOT NULL, `message` TEXT NOT NULL, `photo_url` TEXT NOT NULL, `author_id` TEXT NOT NULL, `author_name` TEXT NOT NULL, `author_avatar` TEXT NOT NULL, `forum_id` TEXT NOT NULL, `forum_language` TEXT NOT NULL, `game_name` TEXT NOT NULL, `view_count` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `like_state` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `state` INTEGER NOT NULL, `type` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `is_author_subscribed` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync` (`expectSyncTime` INTEGER NOT NULL, `registryTime` INTEGER, `durationUntilSync` INTEGER, `syncState` TEXT NOT NULL, PRIMARY KEY(`expectSyncTime`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `game_posts` (`id` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `uploadDate` INTEGER, `userId` TEXT NOT NULL, `gameId` TEXT, `content` TEXT NOT NULL, `photoUrl` TEXT, `lang` TEXT NOT NULL, `country` TEXT NOT NULL, `commentCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `likeState` INTEGER NOT NULL, `type` TEXT NOT NULL DEFAULT 'POST', `ytChannelId` INTEGER, `ytVideoId` TEXT, `ytViewCount` INTEGER, `isBanned` INTEGER NOT NULL DEFAULT 0, `fromCommunity` INTEGER NOT NULL DEFAULT 0, `linkTitle` TEXT, `linkImgUrl` TEXT, `linkUrl` TEXT, `linkDescription` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `post_comments` (`id` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `forumItemId` TEXT NOT NULL, `content` TEXT NOT NULL, `photoUrl` TEXT, `isForumItemBanned` INTEGER NOT NULL DEFAULT 0, `isBanned` INTEGER NOT NULL DEFAULT 0, `replyUseId` TEXT, `replyUserDisplayName` TEXT, `linkTitle` TEXT, `linkImgUrl` TEXT, `linkUrl` TEXT, `linkDescription` TEXT, `userId` TEXT NOT NULL, `userDisplayName` TEXT NOT NULL, `userPhotoUrl` TEXT, `isSubscribed` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `action` TEXT NOT NULL, `type` TEXT NOT NULL, `category` TEXT NOT NULL, `haveRead` INTEGER, `senderId` TEXT, `forumItemId` TEXT, `commentId` TEXT, `reelsCommentId` TEXT, `photoUrl` TEXT, `content` TEXT, `text` TEXT, `rank` INTEGER, `gameId` TEXT, `channelId` TEXT, `messageId` TEXT, `isForumItemBanned` INTEGER, `isCommentBanned` INTEGER, `replyUserId` TEXT, `replyUserDisplayName` TEXT, `linkUrl` TEXT, `highlightId` INTEGER, `reelsId` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`messageId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `requestId` TEXT, `senderUserId` TEXT, `timestamp` INTEGER NOT NULL, `messageContent` TEXT, `sendState` TEXT NOT NULL, PRIMARY KEY(`messageId`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_messages_requestId` ON `chat_messages` (`requestId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_channels` (`id` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, `members` TEXT NOT NULL, `previewMessage` TEXT NOT NULL DEFAULT '', `timestamp` INTEGER NOT NULL DEFAULT 0, `hasFailedMessage` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ai_cut` (`cutId` INTEGER, `audioUrl` TEXT, `gameId` TEXT NOT NULL, `originalVideoId` INTEGER NOT NULL, `state` TEXT NOT NULL, `updateTimestamp` INTEGER NOT NULL, `finalVideoUri` TEXT, `finalVideoDuration` INTEGER, `stateCause` TEXT, `ffmpegSessionId` TEXT, `notified` INTEGER NOT NULL DEFAULT 0, `progress` INTEGER NOT NULL DEFAULT 0, `watched` INTEGER NOT NULL DEFAULT 1, `effectMusicId` INTEGER, `effectMusic` TEXT, `effectSpeed` REAL, `hasEffects` INTEGER NOT NULL DEFAULT 0, `submitGameId` TEXT NOT NULL DEFAULT '', `reelId` TEXT, `originalVideoMD5` TEXT, `reEdited` INTEGER NOT NULL DEFAULT 0, `fpsMode` TEXT NOT NULL DEFAULT 'NONE', `fpsValidateOffset` REAL, `shouldNotifyAtStartup` INTEGER DEFAULT 0, `shouldShowHighlightInfo` INTEGER NOT NULL DEFAULT 1, `segmentCount` INTEGER NOT NULL DEFAULT 0, `doneThenDisplay` INTEGER NOT NULL DEFAULT 1, `reEditing` INTEGER NOT NULL DEFAULT 0, `overlayText` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ai_cut_cutId` ON `ai_cut` (`cutId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `video` (`mediaStoreId` INTEGER NOT NULL, `videoUri` TEXT NOT NULL, `audioPath` TEXT NOT NULL, PRIMARY KEY(`mediaStoreId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recording` (`videoUri` TEXT NOT NULL, `gameTags` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recording_videoUri` ON `recording` (`videoUri`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `reel_comments` (`id` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `reelsUuid` TEXT NOT NULL, `content` TEXT NOT NULL, `replyUseId` TEXT, `replyUserDisplayName` TEXT, `userId` TEXT NOT NULL, `userDisplayName` TEXT NOT NULL, `userPhotoUrl` TEXT, `isSubscribed` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `translation` (`originalText` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `translatedText` TEXT NOT NULL, PRIMARY KEY(`originalText`, `targetLanguage`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8917a940cd7db1ae437261b82a0ffb8')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `app_table`");
        db.execSQL("DROP TABLE IF EXISTS `news_table`");
        db.execSQL("DROP TABLE IF EXISTS `tips`");
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `forums`");
        db.execSQL("DROP TABLE IF EXISTS `play_record`");
        db.execSQL("DROP TABLE IF EXISTS `posts`");
        db.execSQL("DROP TABLE IF EXISTS `sync`");
        db.execSQL("DROP TABLE IF EXISTS `game_posts`");
        db.execSQL("DROP TABLE IF EXISTS `post_comments`");
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
        db.execSQL("DROP TABLE IF EXISTS `chat_messages`");
        db.execSQL("DROP TABLE IF EXISTS `chat_channels`");
        db.execSQL("DROP TABLE IF EXISTS `ai_cut`");
        db.execSQL("DROP TABLE IF EXISTS `video`");
        db.execSQL("DROP TABLE IF EXISTS `recording`");
        db.execSQL("DROP TABLE IF EXISTS `reel_comments`");
        db.execSQL("DROP TABLE IF EXISTS `translation`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsAppTable = new HashMap<String, TableInfo.Column>(12);
        _columnsAppTable.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTable.put("app_category", new TableInfo.Column("app_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTable.put("app_name", new TableInfo.Column("app_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTable.put("icon_path", new TableInfo.Column("icon_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTable.put("store_image_url", new TableInfo.Column("store_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTable.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTable.put("app_select", new TableInfo.Column("app_select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTable.put("launch_times", new TableInfo.Column("launch_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTable.put("ui_position", new TableInfo.Column("ui_position", "INTEGER", true, 0, "9999", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTable.put("display_lang", new TableInfo.Column("display_lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTable.put("game_url", new TableInfo.Column("game_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppTable.put("orientation", new TableInfo.Column("orientation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppTable = new TableInfo("app_table", _columnsAppTable, _foreignKeysAppTable, _indicesAppTable);
        final TableInfo _existingAppTable = TableInfo.read(db, "app_table");
        if (!_infoAppTable.equals(_existingAppTable)) {
          return new RoomOpenHelper.ValidationResult(false, "app_table(com.syrinia.core_repo.app.entity.App).\n"
                  + " Expected:\n" + _infoAppTable + "\n"
                  + " Found:\n" + _existingAppTable);
        }
        final HashMap<String, TableInfo.Column> _columnsNewsTable = new HashMap<String, TableInfo.Column>(9);
        _columnsNewsTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsTable.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsTable.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsTable.put("news_title", new TableInfo.Column("news_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsTable.put("news_source", new TableInfo.Column("news_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsTable.put("news_publish_date", new TableInfo.Column("news_publish_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsTable.put("news_link", new TableInfo.Column("news_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsTable.put("news_thumbnail_url", new TableInfo.Column("news_thumbnail_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsTable.put("news_subtitle", new TableInfo.Column("news_subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsTable = new TableInfo("news_table", _columnsNewsTable, _foreignKeysNewsTable, _indicesNewsTable);
        final TableInfo _existingNewsTable = TableInfo.read(db, "news_table");
        if (!_infoNewsTable.equals(_existingNewsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "news_table(com.syrinia.core_repo.news.entity.NewsEntity).\n"
                  + " Expected:\n" + _infoNewsTable + "\n"
                  + " Found:\n" + _existingNewsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTips = new HashMap<String, TableInfo.Column>(6);
        _columnsTips.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTips.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTips.put("tip_title", new TableInfo.Column("tip_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTips.put("tip_description", new TableInfo.Column("tip_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTips.put("tip_imageUrl", new TableInfo.Column("tip_imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTips.put("tip_expiryDate", new TableInfo.Column("tip_expiryDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTips = new TableInfo("tips", _columnsTips, _foreignKeysTips, _indicesTips);
        final TableInfo _existingTips = TableInfo.read(db, "tips");
        if (!_infoTips.equals(_existingTips)) {
          return new RoomOpenHelper.ValidationResult(false, "tips(com.syrinia.core_repo.tip.TipEntity).\n"
                  + " Expected:\n" + _infoTips + "\n"
                  + " Found:\n" + _existingTips);
        }
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(9);
        _columnsUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("signIn", new TableInfo.Column("signIn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("lastLoginAt", new TableInfo.Column("lastLoginAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isNewUser", new TableInfo.Column("isNewUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.syrinia.core_repo.user.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsForums = new HashMap<String, TableInfo.Column>(5);
        _columnsForums.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForums.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForums.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForums.put("unionIds", new TableInfo.Column("unionIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForums.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForums = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForums = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForums = new TableInfo("forums", _columnsForums, _foreignKeysForums, _indicesForums);
        final TableInfo _existingForums = TableInfo.read(db, "forums");
        if (!_infoForums.equals(_existingForums)) {
          return new RoomOpenHelper.ValidationResult(false, "forums(com.syrinia.core_repo.forum.ForumEntity).\n"
                  + " Expected:\n" + _infoForums + "\n"
                  + " Found:\n" + _existingForums);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsPlayRecord.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRecord.put("startDateTime", new TableInfo.Column("startDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRecord.put("startTimeSinceBoot", new TableInfo.Column("startTimeSinceBoot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRecord.put("endTimeSinceBoot", new TableInfo.Column("endTimeSinceBoot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRecord.put("isGame", new TableInfo.Column("isGame", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayRecord = new TableInfo("play_record", _columnsPlayRecord, _foreignKeysPlayRecord, _indicesPlayRecord);
        final TableInfo _existingPlayRecord = TableInfo.read(db, "play_record");
        if (!_infoPlayRecord.equals(_existingPlayRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "play_record(com.syrinia.core_repo.play_record.PlayRecord).\n"
                  + " Expected:\n" + _infoPlayRecord + "\n"
                  + " Found:\n" + _existingPlayRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(17);
        _columnsPosts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("photo_url", new TableInfo.Column("photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("author_id", new TableInfo.Column("author_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("author_name", new TableInfo.Column("author_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("author_avatar", new TableInfo.Column("author_avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("forum_id", new TableInfo.Column("forum_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("forum_language", new TableInfo.Column("forum_language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("game_name", new TableInfo.Column("game_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("view_count", new TableInfo.Column("view_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("like_state", new TableInfo.Column("like_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("is_author_subscribed", new TableInfo.Column("is_author_subscribed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosts = new TableInfo("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        final TableInfo _existingPosts = TableInfo.read(db, "posts");
        if (!_infoPosts.equals(_existingPosts)) {
          return new RoomOpenHelper.ValidationResult(false, "posts(com.syrinia.core_repo.post.PostEntity).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts);
        }
        final HashMap<String, TableInfo.Column> _columnsSync = new HashMap<String, TableInfo.Column>(4);
        _columnsSync.put("expectSyncTime", new TableInfo.Column("expectSyncTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSync.put("registryTime", new TableInfo.Column("registryTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSync.put("durationUntilSync", new TableInfo.Column("durationUntilSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSync.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSync = new TableInfo("sync", _columnsSync, _foreignKeysSync, _indicesSync);
        final TableInfo _existingSync = TableInfo.read(db, "sync");
        if (!_infoSync.equals(_existingSync)) {
          return new RoomOpenHelper.ValidationResult(false, "sync(com.syrinia.core_repo.sync.SyncEntity).\n"
                  + " Expected:\n" + _infoSync + "\n"
                  + " Found:\n" + _existingSync);
        }
        final HashMap<String, TableInfo.Column> _columnsGamePosts = new HashMap<String, TableInfo.Column>(22);
        _columnsGamePosts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("uploadDate", new TableInfo.Column("uploadDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("gameId", new TableInfo.Column("gameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("likeState", new TableInfo.Column("likeState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("type", new TableInfo.Column("type", "TEXT", true, 0, "'POST'", TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("ytChannelId", new TableInfo.Column("ytChannelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("ytVideoId", new TableInfo.Column("ytVideoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("ytViewCount", new TableInfo.Column("ytViewCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("isBanned", new TableInfo.Column("isBanned", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("fromCommunity", new TableInfo.Column("fromCommunity", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("linkTitle", new TableInfo.Column("linkTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("linkImgUrl", new TableInfo.Column("linkImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGamePosts.put("linkDescription", new TableInfo.Column("linkDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGamePosts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGamePosts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGamePosts = new TableInfo("game_posts", _columnsGamePosts, _foreignKeysGamePosts, _indicesGamePosts);
        final TableInfo _existingGamePosts = TableInfo.read(db, "game_posts");
        if (!_infoGamePosts.equals(_existingGamePosts)) {
          return new RoomOpenHelper.ValidationResult(false, "game_posts(com.syrinia.core_repo.post.GamePostEntity).\n"
                  + " Expected:\n" + _infoGamePosts + "\n"
                  + " Found:\n" + _existingGamePosts);
        }
        final HashMap<String, TableInfo.Column> _columnsPostComments = new HashMap<String, TableInfo.Column>(18);
        _columnsPostComments.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("forumItemId", new TableInfo.Column("forumItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("isForumItemBanned", new TableInfo.Column("isForumItemBanned", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("isBanned", new TableInfo.Column("isBanned", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("replyUseId", new TableInfo.Column("replyUseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("replyUserDisplayName", new TableInfo.Column("replyUserDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("linkTitle", new TableInfo.Column("linkTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("linkImgUrl", new TableInfo.Column("linkImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("linkDescription", new TableInfo.Column("linkDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("userDisplayName", new TableInfo.Column("userDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("userPhotoUrl", new TableInfo.Column("userPhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostComments.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostComments = new TableInfo("post_comments", _columnsPostComments, _foreignKeysPostComments, _indicesPostComments);
        final TableInfo _existingPostComments = TableInfo.read(db, "post_comments");
        if (!_infoPostComments.equals(_existingPostComments)) {
          return new RoomOpenHelper.ValidationResult(false, "post_comments(com.syrinia.core_repo.post.comment.CommentEntity).\n"
                  + " Expected:\n" + _infoPostComments + "\n"
                  + " Found:\n" + _existingPostComments);
        }
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(24);
        _columnsNotifications.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("haveRead", new TableInfo.Column("haveRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("forumItemId", new TableInfo.Column("forumItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("commentId", new TableInfo.Column("commentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("reelsCommentId", new TableInfo.Column("reelsCommentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("gameId", new TableInfo.Column("gameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("isForumItemBanned", new TableInfo.Column("isForumItemBanned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("isCommentBanned", new TableInfo.Column("isCommentBanned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("replyUserId", new TableInfo.Column("replyUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("replyUserDisplayName", new TableInfo.Column("replyUserDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("highlightId", new TableInfo.Column("highlightId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("reelsId", new TableInfo.Column("reelsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(com.syrinia.core_repo.api.response.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        final HashMap<String, TableInfo.Column> _columnsChatMessages = new HashMap<String, TableInfo.Column>(7);
        _columnsChatMessages.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("requestId", new TableInfo.Column("requestId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("senderUserId", new TableInfo.Column("senderUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("messageContent", new TableInfo.Column("messageContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("sendState", new TableInfo.Column("sendState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessages = new HashSet<TableInfo.Index>(1);
        _indicesChatMessages.add(new TableInfo.Index("index_chat_messages_requestId", true, Arrays.asList("requestId"), Arrays.asList("ASC")));
        final TableInfo _infoChatMessages = new TableInfo("chat_messages", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages);
        final TableInfo _existingChatMessages = TableInfo.read(db, "chat_messages");
        if (!_infoChatMessages.equals(_existingChatMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_messages(com.syrinia.core_repo.chat.message.MessageEntity).\n"
                  + " Expected:\n" + _infoChatMessages + "\n"
                  + " Found:\n" + _existingChatMessages);
        }
        final HashMap<String, TableInfo.Column> _columnsChatChannels = new HashMap<String, TableInfo.Column>(6);
        _columnsChatChannels.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatChannels.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatChannels.put("members", new TableInfo.Column("members", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatChannels.put("previewMessage", new TableInfo.Column("previewMessage", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatChannels.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatChannels.put("hasFailedMessage", new TableInfo.Column("hasFailedMessage", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatChannels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatChannels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatChannels = new TableInfo("chat_channels", _columnsChatChannels, _foreignKeysChatChannels, _indicesChatChannels);
        final TableInfo _existingChatChannels = TableInfo.read(db, "chat_channels");
        if (!_infoChatChannels.equals(_existingChatChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_channels(com.syrinia.core_repo.chat.channel.ChannelEntity).\n"
                  + " Expected:\n" + _infoChatChannels + "\n"
                  + " Found:\n" + _existingChatChannels);
        }
        final HashMap<String, TableInfo.Column> _columnsAiCut = new HashMap<String, TableInfo.Column>(30);
        _columnsAiCut.put("cutId", new TableInfo.Column("cutId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("gameId", new TableInfo.Column("gameId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("originalVideoId", new TableInfo.Column("originalVideoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("updateTimestamp", new TableInfo.Column("updateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("finalVideoUri", new TableInfo.Column("finalVideoUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("finalVideoDuration", new TableInfo.Column("finalVideoDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("stateCause", new TableInfo.Column("stateCause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("ffmpegSessionId", new TableInfo.Column("ffmpegSessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("notified", new TableInfo.Column("notified", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("watched", new TableInfo.Column("watched", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("effectMusicId", new TableInfo.Column("effectMusicId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("effectMusic", new TableInfo.Column("effectMusic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("effectSpeed", new TableInfo.Column("effectSpeed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("hasEffects", new TableInfo.Column("hasEffects", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("submitGameId", new TableInfo.Column("submitGameId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("reelId", new TableInfo.Column("reelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("originalVideoMD5", new TableInfo.Column("originalVideoMD5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("reEdited", new TableInfo.Column("reEdited", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("fpsMode", new TableInfo.Column("fpsMode", "TEXT", true, 0, "'NONE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("fpsValidateOffset", new TableInfo.Column("fpsValidateOffset", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("shouldNotifyAtStartup", new TableInfo.Column("shouldNotifyAtStartup", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("shouldShowHighlightInfo", new TableInfo.Column("shouldShowHighlightInfo", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("segmentCount", new TableInfo.Column("segmentCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("doneThenDisplay", new TableInfo.Column("doneThenDisplay", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("reEditing", new TableInfo.Column("reEditing", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("overlayText", new TableInfo.Column("overlayText", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiCut.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiCut = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAiCut = new HashSet<TableInfo.Index>(1);
        _indicesAiCut.add(new TableInfo.Index("index_ai_cut_cutId", true, Arrays.asList("cutId"), Arrays.asList("ASC")));
        final TableInfo _infoAiCut = new TableInfo("ai_cut", _columnsAiCut, _foreignKeysAiCut, _indicesAiCut);
        final TableInfo _existingAiCut = TableInfo.read(db, "ai_cut");
        if (!_infoAiCut.equals(_existingAiCut)) {
          return new RoomOpenHelper.ValidationResult(false, "ai_cut(com.syrinia.core_repo.ai_cut.AICutEntity).\n"
                  + " Expected:\n" + _infoAiCut + "\n"
                  + " Found:\n" + _existingAiCut);
        }
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(3);
        _columnsVideo.put("mediaStoreId", new TableInfo.Column("mediaStoreId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("videoUri", new TableInfo.Column("videoUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("audioPath", new TableInfo.Column("audioPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(db, "video");
        if (!_infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "video(com.syrinia.core_repo.video.VideoEntity).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        final HashMap<String, TableInfo.Column> _columnsRecording = new HashMap<String, TableInfo.Column>(4);
        _columnsRecording.put("videoUri", new TableInfo.Column("videoUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecording.put("gameTags", new TableInfo.Column("gameTags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecording.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecording.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecording = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecording = new HashSet<TableInfo.Index>(1);
        _indicesRecording.add(new TableInfo.Index("index_recording_videoUri", true, Arrays.asList("videoUri"), Arrays.asList("ASC")));
        final TableInfo _infoRecording = new TableInfo("recording", _columnsRecording, _foreignKeysRecording, _indicesRecording);
        final TableInfo _existingRecording = TableInfo.read(db, "recording");
        if (!_infoRecording.equals(_existingRecording)) {
          return new RoomOpenHelper.ValidationResult(false, "recording(com.syrinia.core_repo.recording.RecordingEntity).\n"
                  + " Expected:\n" + _infoRecording + "\n"
                  + " Found:\n" + _existingRecording);
        }
        final HashMap<String, TableInfo.Column> _columnsReelComments = new HashMap<String, TableInfo.Column>(10);
        _columnsReelComments.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReelComments.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReelComments.put("reelsUuid", new TableInfo.Column("reelsUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReelComments.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReelComments.put("replyUseId", new TableInfo.Column("replyUseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReelComments.put("replyUserDisplayName", new TableInfo.Column("replyUserDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReelComments.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReelComments.put("userDisplayName", new TableInfo.Column("userDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReelComments.put("userPhotoUrl", new TableInfo.Column("userPhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReelComments.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReelComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReelComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReelComments = new TableInfo("reel_comments", _columnsReelComments, _foreignKeysReelComments, _indicesReelComments);
        final TableInfo _existingReelComments = TableInfo.read(db, "reel_comments");
        if (!_infoReelComments.equals(_existingReelComments)) {
          return new RoomOpenHelper.ValidationResult(false, "reel_comments(com.syrinia.core_repo.reel.comment.ReelCommentEntity).\n"
                  + " Expected:\n" + _infoReelComments + "\n"
                  + " Found:\n" + _existingReelComments);
        }
        final HashMap<String, TableInfo.Column> _columnsTranslation = new HashMap<String, TableInfo.Column>(3);
        _columnsTranslation.put("originalText", new TableInfo.Column("originalText", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslation.put("targetLanguage", new TableInfo.Column("targetLanguage", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslation.put("translatedText", new TableInfo.Column("translatedText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranslation = new TableInfo("translation", _columnsTranslation, _foreignKeysTranslation, _indicesTranslation);
        final TableInfo _existingTranslation = TableInfo.read(db, "translation");
        if (!_infoTranslation.equals(_existingTranslation)) {
          return new RoomOpenHelper.ValidationResult(false, "translation(com.syrinia.core_repo.translation.TranslationEntity).\n"
                  + " Expected:\n" + _infoTranslation + "\n"
                  + " Found:\n" + _existingTranslation);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c8917a940cd7db1ae437261b82a0ffb8", "da4c971deefb43b377575269604cd2aa");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_table","news_table","tips","users","forums","play_record","posts","sync","game_posts","post_comments","notifications","chat_messages","chat_channels","ai_cut","video","recording","reel_comments","translation");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_table`");
      _db.execSQL("DELETE FROM `news_table`");
      _db.execSQL("DELETE FROM `tips`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `forums`");
      _db.execSQL("DELETE FROM `play_record`");
      _db.execSQL("DELETE FROM `posts`");
      _db.execSQL("DELETE FROM `sync`");
      _db.execSQL("DELETE FROM `game_posts`");
      _db.execSQL("DELETE FROM `post_comments`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `chat_messages`");
      _db.execSQL("DELETE FROM `chat_channels`");
      _db.execSQL("DELETE FROM `ai_cut`");
      _db.execSQL("DELETE FROM `video`");
      _db.execSQL("DELETE FROM `recording`");
      _db.execSQL("DELETE FROM `reel_comments`");
      _db.execSQL("DELETE FROM `translation`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipDao.class, TipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ForumDao.class, ForumDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayRecordDao.class, PlayRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncDao.class, SyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostDao.class, PostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GamePostDao.class, GamePostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostCommentDao.class, PostCommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelDao.class, ChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AICutDao.class, AICutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordingDao.class, RecordingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReelCommentDao.class, ReelCommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TranslationDao.class, TranslationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new PlayRecordMigration8to9());
    _autoMigrations.add(new DisplayTagsMigration9to10());
    _autoMigrations.add(new PostsMigration12to13());
    _autoMigrations.add(new GamePostsMigration13to14());
    _autoMigrations.add(new NotificationsMigration19to20());
    _autoMigrations.add(new ChatChannelsMigration31to32());
    _autoMigrations.add(new NotificationsMigration36to37());
    _autoMigrations.add(new PostCommentsMigration39to40());
    _autoMigrations.add(new GamePostsMigration42to43());
    _autoMigrations.add(new AiCutMigration46to47());
    return _autoMigrations;
  }

  @Override
  public AppDao appDao() {
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }

  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  @Override
  public TipDao tipDao() {
    if (_tipDao != null) {
      return _tipDao;
    } else {
      synchronized(this) {
        if(_tipDao == null) {
          _tipDao = new TipDao_Impl(this);
        }
        return _tipDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ForumDao forumDao() {
    if (_forumDao != null) {
      return _forumDao;
    } else {
      synchronized(this) {
        if(_forumDao == null) {
          _forumDao = new ForumDao_Impl(this);
        }
        return _forumDao;
      }
    }
  }

  @Override
  public PlayRecordDao playRecordDao() {
    if (_playRecordDao != null) {
      return _playRecordDao;
    } else {
      synchronized(this) {
        if(_playRecordDao == null) {
          _playRecordDao = new PlayRecordDao_Impl(this);
        }
        return _playRecordDao;
      }
    }
  }

  @Override
  public SyncDao syncRecordDao() {
    if (_syncDao != null) {
      return _syncDao;
    } else {
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new SyncDao_Impl(this);
        }
        return _syncDao;
      }
    }
  }

  @Override
  public PostDao postDao() {
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDao_Impl(this);
        }
        return _postDao;
      }
    }
  }

  @Override
  public GamePostDao gamePostDao() {
    if (_gamePostDao != null) {
      return _gamePostDao;
    } else {
      synchronized(this) {
        if(_gamePostDao == null) {
          _gamePostDao = new GamePostDao_Impl(this);
        }
        return _gamePostDao;
      }
    }
  }

  @Override
  public PostCommentDao postCommentDao() {
    if (_postCommentDao != null) {
      return _postCommentDao;
    } else {
      synchronized(this) {
        if(_postCommentDao == null) {
          _postCommentDao = new PostCommentDao_Impl(this);
        }
        return _postCommentDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public AICutDao aiCutDao() {
    if (_aICutDao != null) {
      return _aICutDao;
    } else {
      synchronized(this) {
        if(_aICutDao == null) {
          _aICutDao = new AICutDao_Impl(this);
        }
        return _aICutDao;
      }
    }
  }

  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public RecordingDao recordingDao() {
    if (_recordingDao != null) {
      return _recordingDao;
    } else {
      synchronized(this) {
        if(_recordingDao == null) {
          _recordingDao = new RecordingDao_Impl(this);
        }
        return _recordingDao;
      }
    }
  }

  @Override
  public ReelCommentDao reelCommentDao() {
    if (_reelCommentDao != null) {
      return _reelCommentDao;
    } else {
      synchronized(this) {
        if(_reelCommentDao == null) {
          _reelCommentDao = new ReelCommentDao_Impl(this);
        }
        return _reelCommentDao;
      }
    }
  }

  @Override
  public TranslationDao translationDao() {
    if (_translationDao != null) {
      return _translationDao;
    } else {
      synchronized(this) {
        if(_translationDao == null) {
          _translationDao = new TranslationDao_Impl(this);
        }
        return _translationDao;
      }
    }
  }
}
