/*
 * Renders the community screen as a composable body. invoke takes the Composer and a changed-flags
 * integer. It returns early when nothing changed and the composer is skipping; otherwise it builds
 * every callback the screen needs and hands them, with the current view state, to
 * CommunityRouteKt.CommunityScreen. Callbacks are cached in the composer's remembered slots inside
 * replace groups. Those guarded by changedInstance on the navigator or view model are rebuilt when
 * that instance changes, while those guarded only by the empty check are built once and reused.
 * The fields are set at construction and only read afterwards.
 */
package com.syrinia.gamelauncher.ui.forum.community;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.ui.lambdas2.ActionLambda0;

import com.dokar.sheets.BottomSheetState;

import app.ui.lambdas5.OpenResumeAction;
import app.ui.lambdas5.ResumeClickHandler;
import app.ui.lambdas5.SheetLauncher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import app.ui.lambdas3.UsageOrReportLambda;

import app.ui.callbacks.ScopedLambda;

import app.lambdas2.BoundSelectorFunction1;

import app.ui.callbacks3.ViewStateUpdater2;

/**
 * Implements Function2 so it can be passed as a composable lambda taking the Composer and the
 * changed flags. Each field holds a value from the enclosing route so the body can read it on
 * every recomposition.
 */
public final class CommunityScreenContent implements Function2 {
  public final PaddingValues padding;

  public final CommunityNavigator navigator;

  public final CommunityViewModel viewModel;

  public final LazyListState listState;

  public final Function1<Function0<Unit>, Unit> onSheetRequest;

  public final Function1<Boolean, Unit> onBooleanResult;

  public final State<CommunityViewState> viewState;

  public final CoroutineScope scope;

  public final BottomSheetState sheetState;

  public final BottomSheetState otherSheetState;

  public final MutableState<String> queryState;

  public final MutableState<Boolean> activeState;

  public CommunityScreenContent(PaddingValues padding, CommunityNavigator navigator,
      CommunityViewModel viewModel, LazyListState listState,
      Function1<? super Function0<Unit>, Unit> onSheetRequest,
      Function1<? super Boolean, Unit> onBooleanResult, State<CommunityViewState> viewState,
      CoroutineScope scope, BottomSheetState sheetState, BottomSheetState otherSheetState,
      MutableState<String> queryState, MutableState<Boolean> activeState) {
    this.padding = padding;
    this.navigator = navigator;
    this.viewModel = viewModel;
    this.listState = listState;
    // These unchecked casts only narrow the wildcard generic types to the field types. Because of
    // erasure, no check happens at runtime.
    this.onSheetRequest = (Function1<Function0<Unit>, Unit>) onSheetRequest;
    this.onBooleanResult = (Function1<Boolean, Unit>) onBooleanResult;
    this.viewState = viewState;
    this.scope = scope;
    this.sheetState = sheetState;
    this.otherSheetState = otherSheetState;
    this.queryState = queryState;
    this.activeState = activeState;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // The body is skipped only when both conditions hold: the two low bits of the changed flags
    // equal 2, and the composer reports skipping. skipToGroupEnd then keeps what the last
    // composition emitted. If either condition fails, everything below runs again.
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    }

    // The padding modifier is rebuilt on every run rather than remembered; it depends only on the
    // padding field.
    Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, padding);
    // Remembered slots are matched by position inside each replace group, so the order of
    // rememberedValue reads must stay the same on every run. Each startReplaceGroup needs its
    // endReplaceGroup, and adding, removing or moving a remembered value shifts which slot is
    // read.
    composer.startReplaceGroup(92736522);

    boolean gameProfileChanged = composer.changedInstance(navigator);
    Object gameProfileValue = composer.rememberedValue();
    // A new function reference is created on the first run, when the slot is empty, or when the
    // navigator is a different instance. Otherwise the cached one is reused, so the screen keeps
    // getting the same callback object.
    if (gameProfileChanged || gameProfileValue == Composer.Companion.getEmpty()) {
      gameProfileValue = new GameProfileNavigationRef(navigator);
      composer.updateRememberedValue(gameProfileValue);
    }
    KFunction gameProfileFunction = (KFunction) gameProfileValue;
    CoroutineScope coroutineScope = this.scope;
    BottomSheetState bottomSheetState = this.sheetState;
    // outlined helper: takes the next group key and yields the remembered value
    Object sheetLauncherValue = com.applovin.exoplayer2.a.g.b(composer, 92738758);
    if (sheetLauncherValue == Composer.Companion.getEmpty()) {
      // Built only when the slot is empty, so it keeps the scope and sheet state from the first
      // composition even if later runs hold different ones.
      sheetLauncherValue = new SheetLauncher2(0, coroutineScope, bottomSheetState);
      composer.updateRememberedValue(sheetLauncherValue);
    }
    Function0 sheetLauncher = (Function0) sheetLauncherValue;
    CommunityViewModel communityViewModel = this.viewModel;
    CommunityNavigator communityNavigator = this.navigator;
    Object resumeClickValue = com.applovin.exoplayer2.a.g.b(composer, 92745806);
    if (resumeClickValue == Composer.Companion.getEmpty()) {
      // Same rule as above: the view model and navigator held here are those of the first
      // composition.
      resumeClickValue = new ResumeClickHandler(0, communityViewModel, communityNavigator);
      composer.updateRememberedValue(resumeClickValue);
    }
    Function1 resumeClickHandler = (Function1) resumeClickValue;
    composer.endReplaceGroup();
    composer.startReplaceGroup(92755909);
    boolean photoPreviewChanged = composer.changedInstance(navigator);
    Object photoPreviewValue = composer.rememberedValue();
    if (photoPreviewChanged || photoPreviewValue == Composer.Companion.getEmpty()) {
      photoPreviewValue = new PhotoPreviewRef(navigator);
      composer.updateRememberedValue(photoPreviewValue);
    }
    KFunction photoPreviewFunction = (KFunction) photoPreviewValue;
    composer.endReplaceGroup();
    composer.startReplaceGroup(92757825);
    boolean ytPlayerChanged = composer.changedInstance(navigator);
    Object ytPlayerValue = composer.rememberedValue();
    if (ytPlayerChanged || ytPlayerValue == Composer.Companion.getEmpty()) {
      ytPlayerValue = new YTPlayerRef(navigator);
      composer.updateRememberedValue(ytPlayerValue);
    }
    KFunction ytPlayerFunction = (KFunction) ytPlayerValue;
    composer.endReplaceGroup();
    composer.startReplaceGroup(92759594);
    boolean userProfileChanged = composer.changedInstance(navigator);
    Object userProfileValue = composer.rememberedValue();
    if (userProfileChanged || userProfileValue == Composer.Companion.getEmpty()) {
      userProfileValue = new UserProfileRef(navigator);
      composer.updateRememberedValue(userProfileValue);
    }
    KFunction userProfileFunction = (KFunction) userProfileValue;
    composer.endReplaceGroup();
    composer.startReplaceGroup(92761564);
    // The refresh and load-next references depend only on the view model, so a new view model
    // instance replaces both on the next run.
    boolean refreshChanged = composer.changedInstance(viewModel);
    Object refreshValue = composer.rememberedValue();
    if (refreshChanged || refreshValue == Composer.Companion.getEmpty()) {
      refreshValue = new RefreshRef(viewModel);
      composer.updateRememberedValue(refreshValue);
    }
    KFunction refreshFunction = (KFunction) refreshValue;
    composer.endReplaceGroup();
    composer.startReplaceGroup(92763138);
    boolean loadNextItemsChanged = composer.changedInstance(viewModel);
    Object loadNextItemsValue = composer.rememberedValue();
    if (loadNextItemsChanged || loadNextItemsValue == Composer.Companion.getEmpty()) {
      loadNextItemsValue = new LoadNextItemsRef(viewModel);
      composer.updateRememberedValue(loadNextItemsValue);
    }
    KFunction loadNextItemsFunction = (KFunction) loadNextItemsValue;
    CoroutineScope otherCoroutineScope = this.scope;
    BottomSheetState otherBottomSheetState = this.otherSheetState;
    Object otherSheetValue = com.applovin.exoplayer2.a.g.b(composer, 92765031);
    if (otherSheetValue == Composer.Companion.getEmpty()) {
      // Built once, with otherSheetState rather than the sheetState used by the sheet launcher
      // above.
      otherSheetValue = new ActionLambda0(1, otherCoroutineScope, otherBottomSheetState);
      composer.updateRememberedValue(otherSheetValue);
    }
    Function0 otherSheetAction = (Function0) otherSheetValue;
    composer.endReplaceGroup();
    composer.startReplaceGroup(92768006);
    boolean postImpressionChanged = composer.changedInstance(viewModel);
    Object postImpressionValue = composer.rememberedValue();
    if (postImpressionChanged || postImpressionValue == Composer.Companion.getEmpty()) {
      postImpressionValue = new LogPostImpressionRef(viewModel);
      composer.updateRememberedValue(postImpressionValue);
    }
    KFunction logPostImpressionFunction = (KFunction) postImpressionValue;
    composer.endReplaceGroup();
    composer.startReplaceGroup(92774823);
    boolean gameResumeListChanged = composer.changedInstance(navigator);
    Object gameResumeListValue = composer.rememberedValue();
    if (gameResumeListChanged || gameResumeListValue == Composer.Companion.getEmpty()) {
      gameResumeListValue = new GameResumeListRef(navigator);
      composer.updateRememberedValue(gameResumeListValue);
    }
    KFunction gameResumeListFunction = (KFunction) gameResumeListValue;
    composer.endReplaceGroup();
    composer.startReplaceGroup(92781341);
    boolean openLinkChanged = composer.changedInstance(navigator);
    Object openLinkValue = composer.rememberedValue();
    if (openLinkChanged || openLinkValue == Composer.Companion.getEmpty()) {
      openLinkValue = new OpenLinkRef(navigator);
      composer.updateRememberedValue(openLinkValue);
    }
    KFunction openLinkFunction = (KFunction) openLinkValue;
    MutableState<String> queryMutableState = this.queryState;
    MutableState<Boolean> activeMutableState = this.activeState;
    Object usageOrReportValue = com.applovin.exoplayer2.a.g.b(composer, 92783153);
    if (usageOrReportValue == Composer.Companion.getEmpty()) {
      // Receives the two MutableState holders themselves rather than their current values. Because
      // it is built only once, it keeps the holders from the first composition.
      usageOrReportValue = new UsageOrReportLambda(queryMutableState, activeMutableState, 1);
      composer.updateRememberedValue(usageOrReportValue);
    }
    Function1 usageOrReport = (Function1) usageOrReportValue;
    CommunityViewModel selectorViewModel = this.viewModel;
    Object selectorValue = com.applovin.exoplayer2.a.g.b(composer, 92789361);
    if (selectorValue == Composer.Companion.getEmpty()) {
      // Built only on the first composition, so it keeps the view model instance from that run
      // even if a later one passes another.
      selectorValue = new BoundSelectorFunction1(selectorViewModel, 1);
      composer.updateRememberedValue(selectorValue);
    }
    Function1 boundSelector = (Function1) selectorValue;
    composer.endReplaceGroup();
    // The remembered reference is handed on as a one-argument callback. This cast throws
    // ClassCastException unless the reference object also implements Function1; the same holds for
    // the Function0 and Function1 casts below.
    Function1 gameProfileAction = (Function1) gameProfileFunction;
    composer.startReplaceGroup(92752966);
    Function1<Function0<Unit>, Unit> onSheetRequest = this.onSheetRequest;
    // A non-short-circuit | is used so both changed calls run every time. Each call compares and
    // records its value in its own slot, and skipping the second would misalign the slot reads
    // that follow. The lambda is rebuilt when onSheetRequest differs by equals or viewModel
    // differs by identity.
    boolean sheetRequestChanged = composer.changed(onSheetRequest) | composer.changedInstance(viewModel);
    Object scopedValue = composer.rememberedValue();
    if (sheetRequestChanged || scopedValue == Composer.Companion.getEmpty()) {
      scopedValue = new ScopedLambda(2, onSheetRequest, viewModel);
      composer.updateRememberedValue(scopedValue);
    }
    Function1 scopedAction = (Function1) scopedValue;
    composer.endReplaceGroup();
    Function1 photoPreviewAction = (Function1) photoPreviewFunction;
    Function1 ytPlayerAction = (Function1) ytPlayerFunction;
    Function1 userProfileAction = (Function1) userProfileFunction;
    Function0 refreshAction = (Function0) refreshFunction;
    Function0 loadNextItemsAction = (Function0) loadNextItemsFunction;
    Function1 logPostImpressionAction = (Function1) logPostImpressionFunction;
    // onBooleanResult is passed straight through without remembering, so the screen gets whatever
    // instance this object was built with.
    Function1<Boolean, Unit> onBooleanResult = this.onBooleanResult;
    composer.startReplaceGroup(92771873);
    boolean viewStateUpdaterChanged = composer.changedInstance(viewModel);
    Object viewStateUpdaterValue = composer.rememberedValue();
    if (viewStateUpdaterChanged || viewStateUpdaterValue == Composer.Companion.getEmpty()) {
      viewStateUpdaterValue = new ViewStateUpdater2(viewModel, 1);
      composer.updateRememberedValue(viewStateUpdaterValue);
    }
    Function1 viewStateUpdater = (Function1) viewStateUpdaterValue;
    composer.endReplaceGroup();
    Function1 gameResumeListAction = (Function1) gameResumeListFunction;
    composer.startReplaceGroup(92777012);
    boolean openResumeChanged = composer.changedInstance(navigator);
    Object openResumeValue = composer.rememberedValue();
    if (openResumeChanged || openResumeValue == Composer.Companion.getEmpty()) {
      // Unlike the references above, this is a two-argument callback, so it is cast to Function2
      // below.
      openResumeValue = new OpenResumeAction(navigator, 0);
      composer.updateRememberedValue(openResumeValue);
    }
    Function2 openResumeAction = (Function2) openResumeValue;
    composer.endReplaceGroup();
    // Arguments are positional and must match CommunityScreen's parameter order, which differs
    // from the order the callbacks were remembered in. For example, resumeClickHandler goes sixth,
    // after gameProfileAction and before scopedAction. viewState is passed through
    // CommunityRouteKt's accessor, and the four trailing integers are the same on every call.
    CommunityRouteKt.CommunityScreen(modifierPadding, CommunityRouteKt._access$CommunityRoute$lambda$3(this.viewState), this.listState, sheetLauncher, gameProfileAction, resumeClickHandler, scopedAction, photoPreviewAction, ytPlayerAction, userProfileAction, refreshAction, loadNextItemsAction, otherSheetAction, logPostImpressionAction, onBooleanResult, viewStateUpdater, gameResumeListAction, openResumeAction, (Function1) openLinkFunction, usageOrReport, boundSelector, composer, 199680, 805306752, 6, 0);
    return Unit.INSTANCE;
  }
}
