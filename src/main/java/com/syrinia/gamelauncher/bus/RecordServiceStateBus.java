/*
 * Holds the current screen-recording state for the whole process, starting from the Release state.
 * Writers call produceState to emit into the mutable flow. Readers either collect getState, a
 * read-only view over that same flow, or poll isRecording.
 */
package com.syrinia.gamelauncher.bus;

import androidx.compose.runtime.internal.StabilityInferred;

import com.syrinia.gamelauncher.services.screen_record.ScreenRecordState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import intrinsics.CoroutineIntrinsics;

@StabilityInferred(
        parameters = 0
)
public final class RecordServiceStateBus {
   @NotNull
   public static final RecordServiceStateBus INSTANCE = new RecordServiceStateBus();
   @NotNull
   public static final MutableStateFlow<ScreenRecordState> mutableState = StateFlowKt.MutableStateFlow(ScreenRecordState.Release.INSTANCE);
   @NotNull
   public static final StateFlow<ScreenRecordState> stateFlow;
   public static final int $stable;

   @NotNull
   public final StateFlow<ScreenRecordState> getState() {
      return stateFlow;
   }

   public final boolean isRecording() {
      // Reads the latest value without suspending, and is true when that state reports itself
      // alive.
      return stateFlow.getValue().isAlive();
   }

   @Nullable
   public final Object produceState(@NotNull ScreenRecordState state, @NotNull Continuation<? super Unit> continuation) {
      Object result = mutableState.emit(state, continuation);
      // Passes the suspension marker back unchanged so the calling coroutine can resume later;
      // otherwise the call completes with Unit.
      if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   static {
      // Static initializers run in textual order, so mutableState already exists here and the view
      // shares its value.
      stateFlow = FlowKt.asStateFlow(mutableState);
      $stable = 8;
   }
}
