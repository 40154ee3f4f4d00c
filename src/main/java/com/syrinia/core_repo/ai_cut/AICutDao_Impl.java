package com.syrinia.core_repo.ai_cut;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.syrinia.core_repo.api.serialize.FPSMode;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Float;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AICutDao_Impl implements AICutDao {
  public final RoomDatabase __db;

  private final EntityInsertionAdapter<AICutEntity> __insertionAdapterOfAICutEntity;

  private final SharedSQLiteStatement __preparedStmtOfDismissAllNotifications;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAICutState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAICutProgress;

  public final SharedSQLiteStatement entityAdapterG;

  public final SharedSQLiteStatement queryG;

  public final SharedSQLiteStatement entityAdapterS;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAICutVideoUri;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCutId;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEffects;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReEdited;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAICutCutId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReEditing;

  private final SharedSQLiteStatement __preparedStmtOfResetReEditingCuts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement entityAdapterT;

  public final SharedSQLiteStatement entityAdapterN;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHighlightInfoState;

  private final SharedSQLiteStatement __preparedStmtOfSetAICutWatched;

  private final SharedSQLiteStatement __preparedStmtOfSetNotifyAtStartup;

  public final SharedSQLiteStatement queryH;

  public final SharedSQLiteStatement queryI;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFPSValidateOffset;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSegmentCount;

  public AICutDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAICutEntity = new EntityInsertionAdapter<AICutEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ai_cut` (`cutId`,`audioUrl`,`gameId`,`originalVideoId`,`state`,`updateTimestamp`,`finalVideoUri`,`finalVideoDuration`,`stateCause`,`ffmpegSessionId`,`notified`,`progress`,`watched`,`effectMusicId`,`effectMusic`,`effectSpeed`,`hasEffects`,`submitGameId`,`reelId`,`originalVideoMD5`,`reEdited`,`fpsMode`,`fpsValidateOffset`,`shouldNotifyAtStartup`,`shouldShowHighlightInfo`,`segmentCount`,`doneThenDisplay`,`reEditing`,`overlayText`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AICutEntity entity) {
        if (entity.getCutId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getCutId());
        }
        if (entity.getAudioUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAudioUrl());
        }
        if (entity.getGameId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGameId());
        }
        statement.bindLong(4, entity.getOriginalVideoId());
        statement.bindString(5, __AICutState_enumToString(entity.getState()));
        statement.bindLong(6, entity.getTimestamp());
        if (entity.getFinalVideoUri() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFinalVideoUri());
        }
        if (entity.getFinalVideoDurationMillis() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFinalVideoDurationMillis());
        }
        if (entity.getStateCause() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStateCause());
        }
        if (entity.getFfmpegSessionId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFfmpegSessionId());
        }
        final int _tmp = entity.getNotified() ? 1 : 0;
        statement.bindLong(11, _tmp);
        statement.bindLong(12, entity.getProgress());
        final int _tmp_1 = entity.getWatched() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        if (entity.getEffectMusicId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getEffectMusicId());
        }
        if (entity.getEffectMusic() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getEffectMusic());
        }
        if (entity.getEffectSpeed() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getEffectSpeed());
        }
        final int _tmp_2 = entity.getHasEffects() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        if (entity.getSubmitGameId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSubmitGameId());
        }
        if (entity.getReelId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getReelId());
        }
        if (entity.getOriginalVideoMD5() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getOriginalVideoMD5());
        }
        final int _tmp_3 = entity.getReEdited() ? 1 : 0;
        statement.bindLong(21, _tmp_3);
        statement.bindString(22, __FPSMode_enumToString(entity.getFpsMode()));
        if (entity.getFpsValidateOffset() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getFpsValidateOffset());
        }
        final Integer _tmp_4 = entity.getShouldNotifyAtStartup() == null ? null : (entity.getShouldNotifyAtStartup() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_4);
        }
        final int _tmp_5 = entity.getShouldShowHighlightInfo() ? 1 : 0;
        statement.bindLong(25, _tmp_5);
        statement.bindLong(26, entity.getSegmentCount());
        final int _tmp_6 = entity.getDoneThenDisplay() ? 1 : 0;
        statement.bindLong(27, _tmp_6);
        final int _tmp_7 = entity.getReEditing() ? 1 : 0;
        statement.bindLong(28, _tmp_7);
        if (entity.getOverlayText() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getOverlayText());
        }
        statement.bindLong(30, entity.getId());
      }
    };
    this.__preparedStmtOfDismissAllNotifications = new ClearShouldNotifyAtStartup(__db);
    this.__preparedStmtOfUpdateAICutState = new UpdateStateCauseAndTimestamp(__db);
    this.__preparedStmtOfUpdateAICutProgress = new UpdateProgress(__db);
    this.entityAdapterG = new UpdateAudioUrl(__db);
    this.queryG = new UpdateReelId(__db);
    this.entityAdapterS = new UpdateFfmpegSessionId(__db);
    this.__preparedStmtOfUpdateAICutVideoUri = new UpdateStateAndVideo(__db);
    this.__preparedStmtOfDeleteByCutId = new DeleteByCutId(__db);
    this.__preparedStmtOfDelete = new DeleteById(__db);
    this.__preparedStmtOfUpdateEffects = new UpdateEffects(__db);
    this.__preparedStmtOfUpdateReEdited = new UpdateReEdited(__db);
    this.__preparedStmtOfUpdateAICutCutId = new UpdateCutId(__db);
    this.__preparedStmtOfUpdateReEditing = new UpdateReEditing(__db);
    this.__preparedStmtOfResetReEditingCuts = new ResetReEditing(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAll(__db);
    this.entityAdapterT = new ClearFfmpegSessionIdExcept(__db);
    this.entityAdapterN = new UpdateOriginalVideoMd5(__db);
    this.__preparedStmtOfUpdateHighlightInfoState = new UpdateShouldShowHighlightInfo(__db);
    this.__preparedStmtOfSetAICutWatched = new MarkWatched(__db);
    this.__preparedStmtOfSetNotifyAtStartup = new SetShouldNotifyAtStartup(__db);
    this.queryH = new UpdateOverlayText(__db);
    this.queryI = new UpdateFpsMode(__db);
    this.__preparedStmtOfUpdateFPSValidateOffset = new UpdateFpsValidateOffset(__db);
    this.__preparedStmtOfUpdateSegmentCount = new UpdateSegmentCount(__db);
  }

  @Override
  public Object insert(final AICutEntity entity, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAICutEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateAICutSessionIdAndResetOthers(final long id, final String sessionId,
      final Continuation<? super Unit> arg2) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AICutDao.DefaultImpls.updateAICutSessionIdAndResetOthers(AICutDao_Impl.this, id, sessionId, __cont), arg2);
  }

  @Override
  public Object dismissAllNotifications(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDismissAllNotifications.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDismissAllNotifications.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object updateAICutState(final long id, final AICutState state, final String cause,
      final long timestamp, final Continuation<? super Unit> arg4) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAICutState.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, __AICutState_enumToString(state));
        _argIndex = 2;
        if (cause == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cause);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAICutState.release(_stmt);
        }
      }
    }, arg4);
  }

  @Override
  public Object updateAICutProgress(final long cutId, final int progress,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAICutProgress.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, progress);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, cutId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAICutProgress.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object updateAICutAudioUrl(final long id, final String audioUrl,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new StringLongUpdateCallD(id, this, audioUrl), arg2);
  }

  @Override
  public Object updateAICutReelId(final long id, final String reelId,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new NullableStringUpdateCall(id, this, reelId), arg2);
  }

  @Override
  public Object updateAICutSessionId(final long id, final String sessionId,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new NullableStringUpdateCallH(id, this, sessionId), arg2);
  }

  @Override
  public Object updateAICutVideoUri(final long id, final AICutState state, final String videoUri,
      final Long duration, final String originalCutUri, final Continuation<? super Unit> arg5) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAICutVideoUri.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, __AICutState_enumToString(state));
        _argIndex = 2;
        if (videoUri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, videoUri);
        }
        _argIndex = 3;
        if (duration == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, duration);
        }
        _argIndex = 4;
        if (originalCutUri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, originalCutUri);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAICutVideoUri.release(_stmt);
        }
      }
    }, arg5);
  }

  @Override
  public Object deleteByCutId(final long cutId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCutId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cutId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByCutId.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object updateEffects(final long id, final long effectMusicId, final String effectMusic,
      final float effectSpeed, final Continuation<? super Unit> arg4) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEffects.acquire();
        int _argIndex = 1;
        if (effectMusic == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, effectMusic);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, effectMusicId);
        _argIndex = 3;
        _stmt.bindDouble(_argIndex, effectSpeed);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateEffects.release(_stmt);
        }
      }
    }, arg4);
  }

  @Override
  public Object updateReEdited(final long cutId, final boolean reEdited,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReEdited.acquire();
        int _argIndex = 1;
        final int _tmp = reEdited ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, cutId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateReEdited.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object updateAICutCutId(final long id, final long cutId,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAICutCutId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cutId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAICutCutId.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object updateReEditing(final long cutId, final boolean reEditing,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReEditing.acquire();
        int _argIndex = 1;
        final int _tmp = reEditing ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, cutId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateReEditing.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object resetReEditingCuts(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetReEditingCuts.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetReEditingCuts.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object resetOtherAICutSessionIds(final long id, final String sessionId,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new NullableStringUpdateCallI(id, this, sessionId), arg2);
  }

  @Override
  public Object updateOriginalVideoMD5(final long id, final String md5,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new StringLongUpdateCallG(id, this, md5), arg2);
  }

  @Override
  public Object updateHighlightInfoState(final long id, final boolean enable,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHighlightInfoState.acquire();
        int _argIndex = 1;
        final int _tmp = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateHighlightInfoState.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object setAICutWatched(final long entityId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAICutWatched.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, entityId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetAICutWatched.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object setNotifyAtStartup(final long id, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetNotifyAtStartup.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetNotifyAtStartup.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object updateOverlayTextByCutId(final long cutId, final String text,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new StringLongUpdateCallR(cutId, this, text), arg2);
  }

  @Override
  public Object updateFPSMode(final long id, final String fpsMode,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new StringLongUpdateCallS(id, this, fpsMode), arg2);
  }

  @Override
  public Object updateFPSValidateOffset(final long id, final float offset,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFPSValidateOffset.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, offset);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateFPSValidateOffset.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object updateSegmentCount(final long id, final int segmentCount,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSegmentCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, segmentCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSegmentCount.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object getAICutEntity(final long id, final Continuation<? super AICutEntity> arg1) {
    final String _sql = "SELECT * FROM ai_cut WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AICutEntity>() {
      @Override
      @Nullable
      public AICutEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final AICutEntity _result;
          if (_cursor.moveToFirst()) {
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _result = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getAICutEntityByCutId(final long cutId,
      final Continuation<? super AICutEntity> arg1) {
    final String _sql = "SELECT * FROM ai_cut WHERE cutId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cutId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AICutEntity>() {
      @Override
      @Nullable
      public AICutEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final AICutEntity _result;
          if (_cursor.moveToFirst()) {
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _result = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getEntityIdByReelId(final String reelId, final Continuation<? super Long> arg1) {
    final String _sql = "SELECT id FROM ai_cut WHERE reelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reelId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<AICutEntity> observeEntity(final long id) {
    final String _sql = "SELECT * FROM ai_cut WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ai_cut"}, new Callable<AICutEntity>() {
      @Override
      @NonNull
      public AICutEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final AICutEntity _result;
          if (_cursor.moveToFirst()) {
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _result = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAICutStateCause(final long id, final Continuation<? super String> arg1) {
    final String _sql = "SELECT stateCause FROM ai_cut WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getSuccessAICuts(final long limit,
      final Continuation<? super List<AICutEntity>> arg1) {
    final String _sql = "SELECT * FROM ai_cut WHERE state = 'SAVED' ORDER BY updateTimestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AICutEntity>>() {
      @Override
      @Nullable
      public List<AICutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AICutEntity> _result = new ArrayList<AICutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AICutEntity _item;
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _item = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getSuccessAICutsByGame(final String gameId, final long limit,
      final Continuation<? super List<AICutEntity>> arg2) {
    final String _sql = "SELECT * FROM ai_cut WHERE state = 'SAVED' AND gameId = ? ORDER BY updateTimestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AICutEntity>>() {
      @Override
      @Nullable
      public List<AICutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AICutEntity> _result = new ArrayList<AICutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AICutEntity _item;
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _item = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getNonFinishedCuts(final Continuation<? super List<AICutEntity>> arg0) {
    final String _sql = "SELECT * FROM ai_cut WHERE state NOT IN ('DONE', 'SAVED') ORDER BY updateTimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AICutEntity>>() {
      @Override
      @Nullable
      public List<AICutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AICutEntity> _result = new ArrayList<AICutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AICutEntity _item;
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _item = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getOlderCutsByTimestampAndGame(final String gameId, final long timestamp,
      final long limit, final Continuation<? super List<AICutEntity>> arg3) {
    final String _sql = "SELECT * FROM ai_cut WHERE updateTimestamp < ? AND gameId = ? AND state = 'SAVED' ORDER BY updateTimestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AICutEntity>>() {
      @Override
      @Nullable
      public List<AICutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AICutEntity> _result = new ArrayList<AICutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AICutEntity _item;
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _item = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  @Override
  public Object getOlderCutsByTimestamp(final long timestamp, final long limit,
      final Continuation<? super List<AICutEntity>> arg2) {
    final String _sql = "SELECT * FROM ai_cut WHERE updateTimestamp < ? AND state = 'SAVED' ORDER BY updateTimestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AICutEntity>>() {
      @Override
      @Nullable
      public List<AICutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AICutEntity> _result = new ArrayList<AICutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AICutEntity _item;
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _item = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getSuccessHighlightGames(final Continuation<? super List<String>> arg0) {
    final String _sql = "SELECT gameId FROM ai_cut WHERE state = 'SAVED' OR (state = 'DONE' AND doneThenDisplay = 1) GROUP BY gameId ORDER BY MAX(updateTimestamp) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Flow<List<AICutEntity>> observeNonFinishedCuts() {
    final String _sql = "SELECT * FROM ai_cut WHERE state NOT IN ('DONE', 'SAVED') ORDER BY updateTimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ai_cut"}, new Callable<List<AICutEntity>>() {
      @Override
      @NonNull
      public List<AICutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AICutEntity> _result = new ArrayList<AICutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AICutEntity _item;
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _item = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AICutEntity>> observeAllCuts() {
    final String _sql = "SELECT * FROM ai_cut ORDER BY updateTimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ai_cut"}, new Callable<List<AICutEntity>>() {
      @Override
      @NonNull
      public List<AICutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AICutEntity> _result = new ArrayList<AICutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AICutEntity _item;
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _item = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AICutEntity>> observeNonSavedCuts() {
    final String _sql = "SELECT * FROM ai_cut WHERE state NOT IN ('SAVED') ORDER BY updateTimestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ai_cut"}, new Callable<List<AICutEntity>>() {
      @Override
      @NonNull
      public List<AICutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AICutEntity> _result = new ArrayList<AICutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AICutEntity _item;
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _item = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> observePendingCuts() {
    final String _sql = "SELECT COUNT(*) FROM ai_cut WHERE state NOT IN ('SAVED')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ai_cut"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AICutEntity>> observeSuccessAICuts(final int limit) {
    final String _sql = "SELECT * FROM ai_cut WHERE state IN ('DONE', 'SAVED') AND finalVideoUri IS NOT NULL ORDER BY updateTimestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ai_cut"}, new Callable<List<AICutEntity>>() {
      @Override
      @NonNull
      public List<AICutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AICutEntity> _result = new ArrayList<AICutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AICutEntity _item;
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _item = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AICutEntity>> observeSuccessAICutsByGameId(final String gameId,
      final int limit) {
    final String _sql = "SELECT * FROM ai_cut WHERE gameId = ? AND state IN ('DONE', 'SAVED') AND finalVideoUri IS NOT NULL ORDER BY updateTimestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ai_cut"}, new Callable<List<AICutEntity>>() {
      @Override
      @NonNull
      public List<AICutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AICutEntity> _result = new ArrayList<AICutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AICutEntity _item;
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _item = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getOldestAICutEntityByState(final AICutState state,
      final Continuation<? super AICutEntity> arg1) {
    final String _sql = "SELECT * FROM ai_cut WHERE state = ? ORDER BY updateTimestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __AICutState_enumToString(state));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AICutEntity>() {
      @Override
      @Nullable
      public AICutEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final AICutEntity _result;
          if (_cursor.moveToFirst()) {
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _result = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getOriginalVideoUsedForPendingCuts(final long videoStoreId,
      final Continuation<? super List<AICutEntity>> arg1) {
    final String _sql = "SELECT * FROM ai_cut WHERE originalVideoId = ? AND state NOT IN ('DONE', 'SAVED', 'FAILED')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoStoreId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AICutEntity>>() {
      @Override
      @Nullable
      public List<AICutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AICutEntity> _result = new ArrayList<AICutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AICutEntity _item;
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _item = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getAICutsToNotifyAtStartup(final Continuation<? super List<AICutEntity>> arg0) {
    final String _sql = "SELECT * FROM ai_cut WHERE shouldNotifyAtStartup = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AICutEntity>>() {
      @Override
      @Nullable
      public List<AICutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AICutEntity> _result = new ArrayList<AICutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AICutEntity _item;
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _item = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Flow<List<AICutEntity>> observeAICutsToNotifyAtStartup() {
    final String _sql = "SELECT * FROM ai_cut WHERE shouldNotifyAtStartup = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ai_cut"}, new Callable<List<AICutEntity>>() {
      @Override
      @Nullable
      public List<AICutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AICutEntity> _result = new ArrayList<AICutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AICutEntity _item;
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _item = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AICutEntity>> observeSuccessHighlightGames() {
    final String _sql = "SELECT * FROM ai_cut WHERE state = 'SAVED' OR (state = 'DONE' AND doneThenDisplay = 1) GROUP BY gameId ORDER BY MAX(updateTimestamp) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ai_cut"}, new Callable<List<AICutEntity>>() {
      @Override
      @NonNull
      public List<AICutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCutId = CursorUtil.getColumnIndexOrThrow(_cursor, "cutId");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfOriginalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
          final int _cursorIndexOfFinalVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoUri");
          final int _cursorIndexOfFinalVideoDurationMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "finalVideoDuration");
          final int _cursorIndexOfStateCause = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCause");
          final int _cursorIndexOfFfmpegSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ffmpegSessionId");
          final int _cursorIndexOfNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "notified");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "watched");
          final int _cursorIndexOfEffectMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusicId");
          final int _cursorIndexOfEffectMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "effectMusic");
          final int _cursorIndexOfEffectSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "effectSpeed");
          final int _cursorIndexOfHasEffects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEffects");
          final int _cursorIndexOfSubmitGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitGameId");
          final int _cursorIndexOfReelId = CursorUtil.getColumnIndexOrThrow(_cursor, "reelId");
          final int _cursorIndexOfOriginalVideoMD5 = CursorUtil.getColumnIndexOrThrow(_cursor, "originalVideoMD5");
          final int _cursorIndexOfReEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "reEdited");
          final int _cursorIndexOfFpsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsMode");
          final int _cursorIndexOfFpsValidateOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fpsValidateOffset");
          final int _cursorIndexOfShouldNotifyAtStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldNotifyAtStartup");
          final int _cursorIndexOfShouldShowHighlightInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowHighlightInfo");
          final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
          final int _cursorIndexOfDoneThenDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "doneThenDisplay");
          final int _cursorIndexOfReEditing = CursorUtil.getColumnIndexOrThrow(_cursor, "reEditing");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AICutEntity> _result = new ArrayList<AICutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AICutEntity _item;
            final Long _tmpCutId;
            if (_cursor.isNull(_cursorIndexOfCutId)) {
              _tmpCutId = null;
            } else {
              _tmpCutId = _cursor.getLong(_cursorIndexOfCutId);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final long _tmpOriginalVideoId;
            _tmpOriginalVideoId = _cursor.getLong(_cursorIndexOfOriginalVideoId);
            final AICutState _tmpState;
            _tmpState = __AICutState_stringToEnum(_cursor.getString(_cursorIndexOfState));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpFinalVideoUri;
            if (_cursor.isNull(_cursorIndexOfFinalVideoUri)) {
              _tmpFinalVideoUri = null;
            } else {
              _tmpFinalVideoUri = _cursor.getString(_cursorIndexOfFinalVideoUri);
            }
            final Long _tmpFinalVideoDurationMillis;
            if (_cursor.isNull(_cursorIndexOfFinalVideoDurationMillis)) {
              _tmpFinalVideoDurationMillis = null;
            } else {
              _tmpFinalVideoDurationMillis = _cursor.getLong(_cursorIndexOfFinalVideoDurationMillis);
            }
            final String _tmpStateCause;
            if (_cursor.isNull(_cursorIndexOfStateCause)) {
              _tmpStateCause = null;
            } else {
              _tmpStateCause = _cursor.getString(_cursorIndexOfStateCause);
            }
            final String _tmpFfmpegSessionId;
            if (_cursor.isNull(_cursorIndexOfFfmpegSessionId)) {
              _tmpFfmpegSessionId = null;
            } else {
              _tmpFfmpegSessionId = _cursor.getString(_cursorIndexOfFfmpegSessionId);
            }
            final boolean _tmpNotified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotified);
            _tmpNotified = _tmp != 0;
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpWatched;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWatched);
            _tmpWatched = _tmp_1 != 0;
            final Long _tmpEffectMusicId;
            if (_cursor.isNull(_cursorIndexOfEffectMusicId)) {
              _tmpEffectMusicId = null;
            } else {
              _tmpEffectMusicId = _cursor.getLong(_cursorIndexOfEffectMusicId);
            }
            final String _tmpEffectMusic;
            if (_cursor.isNull(_cursorIndexOfEffectMusic)) {
              _tmpEffectMusic = null;
            } else {
              _tmpEffectMusic = _cursor.getString(_cursorIndexOfEffectMusic);
            }
            final Float _tmpEffectSpeed;
            if (_cursor.isNull(_cursorIndexOfEffectSpeed)) {
              _tmpEffectSpeed = null;
            } else {
              _tmpEffectSpeed = _cursor.getFloat(_cursorIndexOfEffectSpeed);
            }
            final boolean _tmpHasEffects;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasEffects);
            _tmpHasEffects = _tmp_2 != 0;
            final String _tmpSubmitGameId;
            if (_cursor.isNull(_cursorIndexOfSubmitGameId)) {
              _tmpSubmitGameId = null;
            } else {
              _tmpSubmitGameId = _cursor.getString(_cursorIndexOfSubmitGameId);
            }
            final String _tmpReelId;
            if (_cursor.isNull(_cursorIndexOfReelId)) {
              _tmpReelId = null;
            } else {
              _tmpReelId = _cursor.getString(_cursorIndexOfReelId);
            }
            final String _tmpOriginalVideoMD5;
            if (_cursor.isNull(_cursorIndexOfOriginalVideoMD5)) {
              _tmpOriginalVideoMD5 = null;
            } else {
              _tmpOriginalVideoMD5 = _cursor.getString(_cursorIndexOfOriginalVideoMD5);
            }
            final boolean _tmpReEdited;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReEdited);
            _tmpReEdited = _tmp_3 != 0;
            final FPSMode _tmpFpsMode;
            _tmpFpsMode = __FPSMode_stringToEnum(_cursor.getString(_cursorIndexOfFpsMode));
            final Float _tmpFpsValidateOffset;
            if (_cursor.isNull(_cursorIndexOfFpsValidateOffset)) {
              _tmpFpsValidateOffset = null;
            } else {
              _tmpFpsValidateOffset = _cursor.getFloat(_cursorIndexOfFpsValidateOffset);
            }
            final Boolean _tmpShouldNotifyAtStartup;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShouldNotifyAtStartup)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShouldNotifyAtStartup);
            }
            _tmpShouldNotifyAtStartup = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmpShouldShowHighlightInfo;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowHighlightInfo);
            _tmpShouldShowHighlightInfo = _tmp_5 != 0;
            final int _tmpSegmentCount;
            _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
            final boolean _tmpDoneThenDisplay;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDoneThenDisplay);
            _tmpDoneThenDisplay = _tmp_6 != 0;
            final boolean _tmpReEditing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfReEditing);
            _tmpReEditing = _tmp_7 != 0;
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            _item = new AICutEntity(_tmpCutId,_tmpAudioUrl,_tmpGameId,_tmpOriginalVideoId,_tmpState,_tmpTimestamp,_tmpFinalVideoUri,_tmpFinalVideoDurationMillis,_tmpStateCause,_tmpFfmpegSessionId,_tmpNotified,_tmpProgress,_tmpWatched,_tmpEffectMusicId,_tmpEffectMusic,_tmpEffectSpeed,_tmpHasEffects,_tmpSubmitGameId,_tmpReelId,_tmpOriginalVideoMD5,_tmpReEdited,_tmpFpsMode,_tmpFpsValidateOffset,_tmpShouldNotifyAtStartup,_tmpShouldShowHighlightInfo,_tmpSegmentCount,_tmpDoneThenDisplay,_tmpReEditing,_tmpOverlayText);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteAICutWithState(final AICutState[] state,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM ai_cut WHERE state IN (");
        final int _inputSize = state.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (AICutState _item : state) {
          _stmt.bindString(_argIndex, __AICutState_enumToString(_item));
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __AICutState_enumToString(@NonNull final AICutState _value) {
    switch (_value) {
      case PREPARING: return "PREPARING";
      case SEGMENTING: return "SEGMENTING";
      case SUBMITTING: return "SUBMITTING";
      case SUBMITTED: return "SUBMITTED";
      case DONE: return "DONE";
      case SAVED: return "SAVED";
      case FAILED: return "FAILED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __FPSMode_enumToString(@NonNull final FPSMode _value) {
    switch (_value) {
      case NONE: return "NONE";
      case CHICKEN: return "CHICKEN";
      case CS: return "CS";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private AICutState __AICutState_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "PREPARING": return AICutState.PREPARING;
      case "SEGMENTING": return AICutState.SEGMENTING;
      case "SUBMITTING": return AICutState.SUBMITTING;
      case "SUBMITTED": return AICutState.SUBMITTED;
      case "DONE": return AICutState.DONE;
      case "SAVED": return AICutState.SAVED;
      case "FAILED": return AICutState.FAILED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private FPSMode __FPSMode_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "NONE": return FPSMode.NONE;
      case "CHICKEN": return FPSMode.CHICKEN;
      case "CS": return FPSMode.CS;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
