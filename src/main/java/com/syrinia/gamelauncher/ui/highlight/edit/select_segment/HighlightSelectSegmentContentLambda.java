/*
 * Composable body for the segment-selection screen. Each call either skips, or reads the player's
 * playing flag and current position from their state holders, remembers five callbacks tied to
 * those holders, and hands everything to HighlightSelectSegmentContent. The constructor only
 * stores the view state, the list state, five caller callbacks and the two state holders. All
 * reads happen inside invoke, so each recomposition sees the values current at that moment rather
 * than those at construction.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.select_segment;

import app.highlight.segment.MultiActionClick;
import app.highlight.segment.SeekAndPauseAction;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.applovin.exoplayer2.a.g;

import app.ui.callbacks3.StateUpdateLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.callbacks8.PlayerStateUpdateLambda;

import app.highlight.edit.DialogVisibilityAction;

public final class HighlightSelectSegmentContentLambda implements Function2 {
  public final HighlightSelectSegmentViewState state;

  public final LazyListState listState;

  public final Function1<Integer, Unit> onSegmentSelect;

  public final MutableState<ExoPlayer> playerState;

  public final Function3<Integer, Long, Long, Unit> onSegmentTrim;

  public final Function0<Unit> onBack;

  public final Function1<Long, Unit> onSeek;

  public final Function1<Integer, Unit> onIndexClick;

  public final MutableLongState positionState;

  public HighlightSelectSegmentContentLambda(HighlightSelectSegmentViewState state,
      LazyListState listState, Function1<? super Integer, Unit> onSegmentSelect,
      Function3<? super Integer, ? super Long, ? super Long, Unit> onSegmentTrim,
      Function0<Unit> onBack, Function1<? super Long, Unit> onSeek,
      Function1<? super Integer, Unit> onIndexClick, MutableLongState positionState,
      MutableState<ExoPlayer> playerState) {
    this.state = state;
    this.listState = listState;
    this.onSegmentSelect = (Function1)onSegmentSelect;
    this.onSegmentTrim = (Function3)onSegmentTrim;
    this.onBack = onBack;
    this.onSeek = (Function1)onSeek;
    this.onIndexClick = (Function1)onIndexClick;
    this.positionState = positionState;
    this.playerState = playerState;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer)composerArg;
    // Skip when recomposition is not required.
    if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      HighlightSelectSegmentViewState currentState = this.state;
      LazyListState currentListState = this.listState;
      MutableState<ExoPlayer> currentPlayerState = this.playerState;
      // The helper returns a Player that may be null, for example before a player has been placed
      // in the state. That case falls through to isPlaying false, so the content renders as paused
      // instead of failing.
      Player player = HighlightSelectSegmentScreenKt._access$HighlightSelectSegmentScreen$lambda$22(currentPlayerState);
      boolean isPlaying;
      if (player != null) {
        isPlaying = player.isPlaying();
      } else {
        isPlaying = false;
      }

      Function1<Integer, Unit> segmentSelect = this.onSegmentSelect;
      Function3<Integer, Long, Long, Unit> segmentTrim = this.onSegmentTrim;
      Function0<Unit> back = this.onBack;
      Function1<Long, Unit> seek = this.onSeek;
      Function1<Integer, Unit> indexClick = this.onIndexClick;
      MutableLongState currentPositionState = this.positionState;
      // Position is read from the MutableLongState here, not stored at construction, so each
      // recomposition passes the latest value down.
      long position = HighlightSelectSegmentScreenKt._access$HighlightSelectSegmentScreen$lambda$19(currentPositionState);
      // The replace group opened here must be closed by the endReplaceGroup below on every path.
      // An early return between the two would leave the group unbalanced.
      composer.startReplaceGroup(1054639534);
      boolean positionChanged = composer.changed(currentPositionState);
      Object positionRemembered = composer.rememberedValue();
      // Only this callback is rebuilt when the position holder instance changes. Otherwise the one
      // stored on the first composition is reused.
      if (positionChanged || positionRemembered == Composer.Companion.getEmpty()) {
        positionRemembered = new StateUpdateLambda(currentPositionState, 5);
        composer.updateRememberedValue(positionRemembered);
      }

      Function1 positionUpdate = (Function1)positionRemembered;
      Object playerUpdateRemembered = g.b(composer, 1054641386);
      Composer.Companion companion = Composer.Companion;
      // The player-update, seek-and-pause, dialog and click callbacks are created only when the
      // slot is empty. They therefore keep the playerState captured on first composition, even if
      // a different holder is passed in later.
      if (playerUpdateRemembered == companion.getEmpty()) {
        playerUpdateRemembered = new PlayerStateUpdateLambda(currentPlayerState, 1);
        composer.updateRememberedValue(playerUpdateRemembered);
      }

      Function1 playerUpdate = (Function1)playerUpdateRemembered;
      Object seekAndPauseRemembered = g.b(composer, 1054644286);
      if (seekAndPauseRemembered == companion.getEmpty()) {
        seekAndPauseRemembered = new SeekAndPauseAction(currentPlayerState);
        composer.updateRememberedValue(seekAndPauseRemembered);
      }

      Function2 seekAndPause = (Function2)seekAndPauseRemembered;
      Object dialogRemembered = g.b(composer, 1054651410);
      if (dialogRemembered == companion.getEmpty()) {
        dialogRemembered = new DialogVisibilityAction(currentPlayerState, 1);
        composer.updateRememberedValue(dialogRemembered);
      }

      Function0 dialogAction = (Function0)dialogRemembered;
      Object clickRemembered = g.b(composer, 1054653235);
      if (clickRemembered == companion.getEmpty()) {
        clickRemembered = new MultiActionClick(currentPlayerState, 0);
        composer.updateRememberedValue(clickRemembered);
      }

      Function0 clickAction = (Function0)clickRemembered;
      composer.endReplaceGroup();
      // The five remembered callbacks follow the position argument in the order they were created,
      // and the composer comes after them. Reordering any of them would hand a handler to the
      // wrong parameter.
      HighlightSelectSegmentScreenKt.HighlightSelectSegmentContent(currentState, currentListState, isPlaying, segmentSelect, segmentTrim, back, seek, indexClick, position, positionUpdate, playerUpdate, seekAndPause, dialogAction, clickAction, composer, 0, 3510);
    }

    return Unit.INSTANCE;
  }
}
