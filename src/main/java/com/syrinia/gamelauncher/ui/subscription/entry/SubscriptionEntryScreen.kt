/*
 * Renders the premium subscription purchase page with Jetpack Compose, either as a full screen or
 * as a dialog-styled sheet with its own top bar. SubscriptionEntryRoute reads
 * SubscriptionViewModel state and logs the screen view. It passes plans, the selected plan and
 * click callbacks to SubscriptionEntryScreen, which keeps only measured bar heights and scroll
 * position as local state. The page runs from the header art and an optional cause message to the
 * plan cards, the expandable feature list and the FAQ links, while PlanDetails holds the price
 * hint, subscribe button and legal text. A plan tap goes up through onPlanSelected to the view
 * model and comes back as selectedPlan; a subscribe tap by a user who is not logged in sets a
 * pending flag and opens the login sheet instead.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.annotatedStringResource
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.AlmostBlack
import com.syrinia.core.compose.theme.DarkSilver
import com.syrinia.core.compose.theme.DarkenBlack
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core.compose.theme.OxoBlack
import com.syrinia.core.compose.theme.Yellow
import com.syrinia.core.compose.ui.rememberStateWithLifecycle
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.BulletText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.core.compose.widget.ExpandableSection
import com.syrinia.core.extension.formatAIVideoDurationInMinutes
import com.syrinia.core.extension.toCurrencyFormat
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.external.VideoDurationLimitInMinutes
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubscriptionConfigViewModel
import com.syrinia.gamelauncher.ui.subscription.SubscriptionNavigator
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause
import com.syrinia.gamelauncher.ui.subscription.manage.FaqItem
import com.syrinia.gamelauncher.ui.subscription.manage.PrivacyAndTerms
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.launch

/**
 * Connects the view model, navigator and login sheet to the stateless screen. It always passes
 * SubscriptionCause.None and the full-screen layout, since it leaves isDialogStyle at its default.
 */
@Composable
fun SubscriptionEntryRoute(
    viewModel: SubscriptionViewModel = hiltViewModel(),
    navigator: SubscriptionNavigator
) {
    // Keyed on Unit, so the screen view is logged once when the route enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("vip_buy")
    }
    // The State holder is kept as well as the delegated value because PendingSubscribeAction below
    // receives the holder itself, not the value read in this composition.
    val stateHolder = rememberStateWithLifecycle(viewModel.state)
    val state by stateHolder

    // Compared with true further down, so both null and false count as not logged in.
    val isUserLoggedIn = state.isUserLoggedIn

    // Re-run whenever the login status changes
    LaunchedEffect(isUserLoggedIn) {
        // PendingSubscribeAction is built from the view model, state holder and navigator, then
        // invoked with the effect's coroutine scope. The effect is cancelled and started again
        // whenever isUserLoggedIn changes.
        PendingSubscribeAction(viewModel, stateHolder, navigator)(this)
    }

    // Scope tied to this composition; needed because sheetState.expand() is a suspend call and the
    // subscribe callback is not.
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()
    val context = LocalContext.current

    SubscriptionEntryScreen(
        monthlyPlan = state.monthlyPlan,
        annuallyPlan = state.annuallyPlan,
        designTemplate = state.designTemplate,
        headerDesign = state.editorHeaderDesign,
        subscriptionCause = SubscriptionCause.None,
        onFaq = {
            navigator.openFaq(it)
        },
        onLinkClick = {
            navigator.openLink(it)
        },
        onSubscribe = {
            if (state.isUserLoggedIn == true) {
                // Only a value of exactly true subscribes directly. Any other login state opens
                // the login sheet instead, and the subscription waits for the login.
                state.selectedPlan?.let { navigator.subscribe(it) }
            } else {
                // The pending flag is stored in the view model before the login sheet opens.
                viewModel.setHasPendingActionForSubscription(true)
                coroutineScope.launch { sheetState.expand() }
            }
        },
        selectedPlan = state.selectedPlan,
        onPlanSelected = { viewModel.onSelectPlan(it) },
        onContact = {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.discord_link)))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        },
    )

    // Shares sheetState with onSubscribe, whose expand() call is the only place in this file that
    // opens the sheet.
    LoginBottomSheet(sheetState)
}

/**
 * Switches on isDialogStyle between two layouts. Full screen pins PlanDetails below a weighted
 * scrolling area. Dialog scrolls the whole column beneath an overlaid top bar and an overlaid
 * bottom PlanDetails. In both layouts PlanDetails appears only when selectedPlan is non-null.
 */
@Composable
fun SubscriptionEntryScreen(
    monthlyPlan: PlanInfo?,
    annuallyPlan: PlanInfo?,
    designTemplate: String,
    headerDesign: String,
    subscriptionCause: SubscriptionCause,
    onFaq: (tag: String?) -> Unit = {},
    onLinkClick: (terms: String) -> Unit = {},
    onSubscribe: () -> Unit = {},
    selectedPlan: PlanInfo?,
    onPlanSelected: (planType: PlanType) -> Unit = {},
    onContact: () -> Unit = {},
    onClose: () -> Unit = {},
    isDialogStyle: Boolean = false,
) {
    // Heights of the overlaid bars in dialog style, in dp. They start at 0.dp, so the first frame
    // has no padding until onGloballyPositioned reports real sizes and triggers a recomposition.
    var bottomBarHeight by remember { mutableStateOf(0.dp) }
    var topBarHeight by remember { mutableStateOf(0.dp) }
    // Height in pixels of SubscriptionBody, used to divide the scroll offset in the top bar fade;
    // 0f until first measured.
    var contentHeight by remember { mutableFloatStateOf(0f) }
    val density = LocalDensity.current
    // One scroll state serves both layouts and is attached to whichever column scrolls for the
    // current isDialogStyle.
    val scrollState = rememberScrollState()

    // Top bar darkens as the content scrolls under it
    val topBarColor by remember(contentHeight) {
        // remember is keyed on contentHeight, so the derived state is rebuilt when the height
        // changes, and derivedStateOf re-reads scrollState.value on each scroll. Example: 300 px
        // of scroll over a 1200 px body gives 0.25, a quarter of the way from DarkSilver to
        // OxoBlack. Once the scroll passes the body height, the fraction is clamped at 1.
        derivedStateOf {
            // Avoids dividing by zero before the body has been measured.
            if (contentHeight == 0f) {
                DarkSilver
            } else {
                lerp(DarkSilver, OxoBlack, (scrollState.value / contentHeight).coerceIn(0f, 1f))
            }
        }
    }

    // The outer Box lets the dialog top bar and bottom details sit on top of the scrolling column.
    Box(modifier = Modifier) {
        // Top Bar: Upgrade to premium
        if (isDialogStyle) {
            // zIndex 1 keeps the top bar drawn above the scrolling column in the same Box. Its
            // height is measured before padding is applied, so the value includes the padding and
            // becomes the column's top padding.
            Row(
                modifier = Modifier
                    .zIndex(1f)
                    .onGloballyPositioned { topBarHeight = with(density) { it.size.height.toDp() } }
                    .background(topBarColor, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .padding(horizontal = 20.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(id = R.string.upgrade_to_premium),
                    color = Color.White,
                    style = OXOTheme.typography.h3
                )

                // Close icon with no ripple; it calls onClose, which does nothing unless the
                // caller supplies it.
                Image(
                    modifier = Modifier
                        .size(14.dp)
                        .composed {
                            // composed gives this clickable its own remembered interaction source.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) { onClose() }
                        },
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }
        // Remembered once: transparent at the top, fully OxoBlack from 70% of its height down. It
        // serves both the in-list fade and the dialog bottom-bar fade.
        val fadeBrush = remember {
            Brush.verticalGradient(
                0f to Color.Transparent,
                0.7f to OxoBlack,
                1f to OxoBlack
            )
        }
        // In full screen this column fills the screen and the inner column scrolls. In dialog
        // style this column scrolls itself and is padded by both measured bar heights, so its
        // first and last items can move clear of the overlaid bars.
        Column(
            modifier = Modifier
                .conditional(!isDialogStyle) { fillMaxSize() }
                .conditional(isDialogStyle) {
                    verticalScroll(scrollState).padding(top = topBarHeight, bottom = bottomBarHeight)
                },
        ) {
            // In full screen, weight(1f) makes this box take the height left over after
            // PlanDetails, which keeps the button bar pinned at the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .conditional(!isDialogStyle) { weight(1f) }
            ) {
                // Scroll container for full screen only; in dialog style the outer column already
                // scrolls, so this one lays out at full height.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .conditional(!isDialogStyle) { verticalScroll(scrollState) }
                ) {
                    // onSizeChanged measures the body alone, without the FAQ list, so the top bar
                    // is fully OxoBlack once the scroll distance equals the body height.
                    SubscriptionBody(
                        modifier = Modifier
                            .conditional(isDialogStyle) { padding(top = 16.dp) }
                            .onSizeChanged { contentHeight = it.height.toFloat() },
                        subscriptionCause = subscriptionCause,
                        headerDesign = headerDesign,
                        designTemplate = designTemplate,
                        monthlyPlan = monthlyPlan,
                        annuallyPlan = annuallyPlan,
                        selectedPlan = selectedPlan,
                        onPlanSelected = onPlanSelected
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // FAQ Section
                    FaqList(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .background(Color.Transparent, RoundedCornerShape(8.dp))
                            .padding(vertical = 16.dp),
                        onOpenFaq = onFaq,
                        onContact = onContact
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // Fade at the bottom of the scrolling content
                Spacer(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(30.dp)
                        .background(fadeBrush)
                )
            }
            // Button Section
            if (!isDialogStyle && selectedPlan != null) {
                // Full-screen placement below the weighted box, so the details never scroll;
                // nothing is shown while selectedPlan is null.
                PlanDetails(
                    selectedPlan = selectedPlan,
                    modifier = Modifier,
                    onSubscribe = onSubscribe,
                    onLinkClick = onLinkClick
                )
            }
        }
        // Dialog placement: the fade and PlanDetails sit at the bottom of the outer Box, over the
        // scrolling column.
        if (isDialogStyle && selectedPlan != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                // Not included in bottomBarHeight, so this 30dp fade covers the last 30dp of the
                // column above the padded area.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .background(fadeBrush)
                )
                PlanDetails(
                    selectedPlan = selectedPlan,
                    modifier = Modifier.onGloballyPositioned {
                        // Only PlanDetails is measured. The value becomes the scroll column's
                        // bottom padding, so the last item can scroll up past the button.
                        bottomBarHeight = with(density) { it.size.height.toDp() }
                    },
                    onSubscribe = onSubscribe,
                    onLinkClick = onLinkClick
                )
            }
        }
    }
}

/**
 * Picks a title and a hint for each SubscriptionCause. None draws nothing, and SubscriptionBody
 * does not call this for None anyway. DurationLimit and Segment are matched by type because they
 * carry values that fill their hint placeholders.
 */
@Composable
private fun SubscriptionCauseContent(subscriptionCause: SubscriptionCause) {
    // Description, give user some hint why should click subscribe.
    when (subscriptionCause) {
        SubscriptionCause.None -> {
            // no-op
        }
        SubscriptionCause.NoAds -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(id = R.string.subscribe_to_proceed_no_ad),
                    color = Color.White,
                    style = OXOTheme.typography.h3
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(id = R.string.subscribe_to_proceed_no_ad_hint),
                    color = Color.White,
                    style = OXOTheme.typography.body2
                )
            }
        }
        SubscriptionCause.SkipRewordAd -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(id = R.string.subscribe_to_skip_ad),
                    color = Color.White,
                    style = OXOTheme.typography.h3
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(id = R.string.subscribe_to_skip_ad_hint),
                    color = Color.White,
                    style = OXOTheme.typography.body2
                )
            }
        }
        is SubscriptionCause.DurationLimit -> {
            // formatAIVideoDurationInMinutes takes the context to format both durations.
            val context = LocalContext.current
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(id = R.string.subscribe_to_upload_longer_video),
                    color = Color.White,
                    style = OXOTheme.typography.h3
                )
                Spacer(modifier = Modifier.height(16.dp))
                // isUniAi chooses between two hint strings. Both get the same arguments in the
                // same order: the current limit first, the upgraded duration second.
                if (subscriptionCause.isUniAi) {
                    Text(
                        text = stringResource(
                            id = R.string.subscribe_to_upload_longer_video_hint_uni,
                            subscriptionCause.currentDurationLimit.formatAIVideoDurationInMinutes(context),
                            subscriptionCause.upgradeDuration.formatAIVideoDurationInMinutes(context)
                        ),
                        color = Color.White,
                        style = OXOTheme.typography.body2
                    )
                } else {
                    Text(
                        text = stringResource(
                            id = R.string.subscribe_to_upload_longer_video_hint_epic,
                            subscriptionCause.currentDurationLimit.formatAIVideoDurationInMinutes(context),
                            subscriptionCause.upgradeDuration.formatAIVideoDurationInMinutes(context)
                        ),
                        color = Color.White,
                        style = OXOTheme.typography.body2
                    )
                }
            }
        }
        is SubscriptionCause.Segment -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(id = R.string.editor_segment_limit_title),
                    color = Color.White,
                    style = OXOTheme.typography.h3
                )
                Spacer(modifier = Modifier.height(16.dp))
                // editorFreeTrialLimit fills the format placeholder of the segment hint.
                Text(
                    text = stringResource(id = R.string.editor_segment_limit_hint, subscriptionCause.editorFreeTrialLimit),
                    color = Color.White,
                    style = OXOTheme.typography.body2
                )
            }
        }
    }
}

/**
 * Stacks the header art, the optional cause message, the plan cards and the feature sections in
 * one padded column. The caller's modifier comes first in the chain, so its size callback measures
 * this whole column.
 */
@Composable
private fun SubscriptionBody(
    modifier: Modifier = Modifier,
    subscriptionCause: SubscriptionCause,
    headerDesign: String,
    designTemplate: String,
    monthlyPlan: PlanInfo?,
    annuallyPlan: PlanInfo?,
    selectedPlan: PlanInfo?,
    onPlanSelected: (planType: PlanType) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        FeatureHeaderAnimation(
            headerDesign = headerDesign,
            modifier = Modifier
                .size(width = 300.dp, height = 180.dp)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Skipping None avoids an empty slot followed by a stray 16dp spacer.
        if (subscriptionCause != SubscriptionCause.None) {
            SubscriptionCauseContent(subscriptionCause = subscriptionCause)
            Spacer(modifier = Modifier.height(16.dp))
        }
        // With no selection, the annual card is drawn as selected. This affects highlighting only:
        // selectedPlan stays null, so PlanDetails stays hidden.
        val selectedPlanType = selectedPlan?.planType ?: PlanType.ANNUALLY
        // PlanRow hands back the whole PlanInfo, but only its planType goes up to onPlanSelected.
        PlanRow(
            monthlyPlan = monthlyPlan,
            annuallyPlan = annuallyPlan,
            designTemplate = designTemplate,
            selectedPlanType = selectedPlanType,
            onPlanSelected = { onPlanSelected(it.planType) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // FeatureSections gets its own config view model, so this content does not depend on the
        // plans passed in.
        FeatureSections(
            modifier = Modifier,
            contentPadding = PaddingValues(horizontal = 16.dp),
            background = AlmostBlack
        )
    }
}

/**
 * Shows a card for each non-null plan, monthly first. weight(1f) splits the width evenly between
 * two cards, and a single card fills the row. With both plans null the row is empty.
 */
@Composable
private fun PlanRow(
    monthlyPlan: PlanInfo?,
    annuallyPlan: PlanInfo?,
    designTemplate: String,
    selectedPlanType: PlanType = PlanType.ANNUALLY,
    onPlanSelected: (plan: PlanInfo) -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (monthlyPlan != null) {
            PlanCard(
                modifier = Modifier.weight(1f),
                planType = PlanType.MONTHLY,
                isSelected = selectedPlanType == PlanType.MONTHLY,
                priceMicros = monthlyPlan.priceMicros,
                currencyCode = monthlyPlan.currencyCode,
                designTemplate = designTemplate,
                hasFreeTrial = monthlyPlan.hasFreeTrial,
                onClick = { onPlanSelected(monthlyPlan) }
            )
        }
        if (annuallyPlan != null) {
            PlanCard(
                modifier = Modifier.weight(1f),
                planType = PlanType.ANNUALLY,
                isSelected = selectedPlanType == PlanType.ANNUALLY,
                priceMicros = annuallyPlan.priceMicros,
                currencyCode = annuallyPlan.currencyCode,
                designTemplate = designTemplate,
                hasFreeTrial = annuallyPlan.hasFreeTrial,
                onClick = { onPlanSelected(annuallyPlan) }
            )
        }
    }
}

/**
 * Draws one plan option: its name, price, currency per period, an optional free trial line and,
 * for the annual plan, a badge over the top edge. The whole box, badge included, is the click
 * target, with no ripple.
 */
@Composable
private fun PlanCard(
    modifier: Modifier = Modifier,
    planType: PlanType,
    isSelected: Boolean,
    priceMicros: Long,
    currencyCode: String,
    designTemplate: String,
    hasFreeTrial: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onClick() }
        }
    ) {
        // The 12dp top padding leaves room for the 24dp annual badge at TopCenter, so the badge
        // straddles the card's top edge. Only the selected card gets the yellow border.
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .conditional(isSelected) { border(2.dp, Yellow, RoundedCornerShape(8.dp)) }
                .background(DarkenBlack, RoundedCornerShape(8.dp))
                .padding(horizontal = 20.dp, vertical = 16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                val planName = when (planType) {
                    PlanType.MONTHLY -> stringResource(id = R.string.subscription_manage_monthly)
                    PlanType.ANNUALLY -> stringResource(id = R.string.subscription_manage_annually)
                }
                Text(
                    text = planName,
                    color = Color.White,
                    style = OXOTheme.typography.body2
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // priceMicros is divided by one million as a Float before formatting, so 60000000
            // micros becomes 60.0 in the given currency. The font may shrink to as little as 6sp
            // to keep the price on one line.
            AutoSizeText(
                text = (priceMicros / 1e6f).toCurrencyFormat(currencyCode),
                fontSizeRange = FontSizeRange(6.sp, 18.sp),
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = OXOTheme.typography.h3
            )
            Spacer(modifier = Modifier.height(8.dp))
            val period = when (planType) {
                PlanType.MONTHLY -> stringResource(id = R.string.month)
                PlanType.ANNUALLY -> stringResource(id = R.string.year)
            }
            // Only the " / period" part is lowercased, not the currency code: with a period string
            // of Month and code TWD, the text reads TWD / month.
            Text(
                text = currencyCode + " / $period".lowercase(),
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = OXOTheme.typography.body3
            )
            // The trial line needs both hasFreeTrial and a recognised designTemplate. Any other
            // template value shows no trial line, even for a plan that has a trial.
            if (hasFreeTrial) {
                // free_trial shows plain centered text. high_free_trial shows the same text in a
                // rounded AlmostBlack pill, sized down from at most 12sp to keep it on one line.
                when (designTemplate) {
                    "free_trial" -> {
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = stringResource(id = R.string.free_trial_for_14_days),
                                color = Color.White,
                                style = OXOTheme.typography.body3
                            )
                        }
                    }
                    "high_free_trial" -> {
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(AlmostBlack, RoundedCornerShape(50))
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            AutoSizeText(
                                text = stringResource(id = R.string.free_trial_for_14_days),
                                fontSizeRange = FontSizeRange(6.sp, 12.sp),
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.White,
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                style = OXOTheme.typography.body3
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
        // Every annual card gets this badge, whatever the actual prices. It is placed on the outer
        // Box, outside the padded Column.
        if (planType == PlanType.ANNUALLY) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .height(24.dp)
                    .clip(RoundedCornerShape(50))
                    .background(Yellow)
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.save_two_months),
                    color = OxoBlack,
                    style = OXOTheme.typography.body3.copy(fontWeight = FontWeight.SemiBold)
                )
            }
        }
    }
}

/**
 * Bottom bar for the selected plan: a price hint, the subscribe button and the privacy and terms
 * text, centered in a padded column.
 */
@Composable
private fun PlanDetails(
    selectedPlan: PlanInfo,
    modifier: Modifier = Modifier,
    onSubscribe: () -> Unit,
    onLinkClick: (terms: String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Same micros conversion as PlanCard, so the hint quotes the same price the card shows.
        val price = (selectedPlan.priceMicros / 1e6f).toCurrencyFormat(selectedPlan.currencyCode)
        // Four possible hints, trial or no trial crossed with monthly or annual, each filled with
        // the formatted price.
        val hint = if (selectedPlan.hasFreeTrial) {
            when (selectedPlan.planType) {
                PlanType.MONTHLY -> stringResource(id = R.string.free_trial_hint_monthly, price)
                PlanType.ANNUALLY -> stringResource(id = R.string.free_trial_hint_annually, price)
            }
        } else {
            when (selectedPlan.planType) {
                PlanType.MONTHLY -> stringResource(id = R.string.subscription_hint_monthly, price)
                PlanType.ANNUALLY -> stringResource(id = R.string.subscription_hint_annually, price)
            }
        }
        // Up to two lines, shrinking toward 6sp before the text is cut off with an ellipsis.
        AutoSizeText(
            text = hint,
            fontSizeRange = FontSizeRange(6.sp, 14.sp),
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = OXOTheme.typography.body2
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The button label also depends on hasFreeTrial, so the label and the hint above always
        // agree for the same plan.
        SubscribeButton(
            onClick = { onSubscribe() },
            hasFreeTrial = selectedPlan.hasFreeTrial
        )
        Spacer(modifier = Modifier.height(12.dp))
        // onLinkClick is passed on to PrivacyAndTerms; at the route it leads to
        // navigator.openLink.
        PrivacyAndTerms(
            annotatedStringResource(R.string.subscription_entry_privacy_and_terms),
            onLinkClick
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Full-width yellow pill, 56dp tall. The label is the 14-day trial text when hasFreeTrial is true,
 * otherwise the upgrade text.
 */
@Composable
private fun SubscribeButton(
    onClick: () -> Unit,
    hasFreeTrial: Boolean,
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        shape = RoundedCornerShape(80.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Yellow)
    ) {
        Text(
            text = stringResource(
                id = if (hasFreeTrial) R.string.free_trial_for_14_days else R.string.upgrade_to_premium
            ),
            color = OxoBlack,
            style = OXOTheme.typography.body2
        )
    }
}

/**
 * Lists fixed FAQ rows, each sending its tag to onOpenFaq, then a Discord contact row that calls
 * onContact. All rows are 24dp apart and none shows a ripple.
 */
@Composable
fun FaqList(
    modifier: Modifier = Modifier,
    onOpenFaq: (tag: String?) -> Unit = {},
    onContact: () -> Unit = {}
) {
    // The list is built inline on each composition. The last entry gives no tag, so its row passes
    // FaqItem's default tag to onOpenFaq, which accepts a nullable String.
    val faqs = listOf(
        FaqItem(titleStringRes = R.string.subscription_entry_faq_cancel, tag = "premium-cancel"),
        FaqItem(titleStringRes = R.string.subscription_entry_faq_premium, tag = "premium-entitlement"),
        FaqItem(titleStringRes = R.string.subscription_entry_faq_manners, tag = "subscribe"),
        FaqItem(titleStringRes = R.string.subscription_manage_faq_more),
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Each row uses composed, so its remembered interaction source belongs to that row's
        // modifier.
        faqs.forEach { item ->
            Row(
                modifier = Modifier.composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onOpenFaq(item.tag) }
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the title wrap in the space to the left of the arrow icon.
                Text(
                    text = stringResource(id = item.titleStringRes),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    lineHeight = 1.4.em,
                    style = OXOTheme.typography.body2
                )
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
        // Styled like the FAQ rows but placed outside the list, and it calls onContact instead of
        // onOpenFaq.
        Row(
            modifier = Modifier.composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onContact() }
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.contact_us_discord),
                modifier = Modifier.weight(1f),
                color = Color.White,
                lineHeight = 1.4.em,
                style = OXOTheme.typography.body2
            )
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

/**
 * Lists premium benefits as three expandable sections and one plain row, all sharing
 * contentPadding and background. It gets SubscriptionConfigViewModel through hiltViewModel and
 * reads its state for the count and duration limits placed into the texts.
 */
@Composable
fun FeatureSections(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    background: Color = Color.Transparent,
) {
    val viewModel: SubscriptionConfigViewModel = hiltViewModel()
    val state by rememberStateWithLifecycle(viewModel.state)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        ExpandableSection(
            values = contentPadding,
            color = background,
            titleContent = {
                CheckedFeatureText(text = stringResource(id = R.string.new_premium_feature_1))
            }
        ) {
            Column(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .padding(start = 8.dp)
            ) {
                BulletText(
                    text = stringResource(id = R.string.new_premium_feature_intro_1_1),
                    style = OXOTheme.typography.body2
                )
                Spacer(modifier = Modifier.height(16.dp))
                // skipRewardAdsCount from the config state fills this bullet's placeholder.
                BulletText(
                    text = stringResource(id = R.string.new_premium_feature_intro_1_2, state.skipRewardAdsCount),
                    style = OXOTheme.typography.body2
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        ExpandableSection(
            values = contentPadding,
            color = background,
            titleContent = {
                CheckedFeatureText(text = stringResource(id = R.string.new_premium_feature_2))
            }
        ) {
            Column(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .padding(start = 8.dp)
            ) {
                BulletText(
                    text = stringResource(id = R.string.new_premium_feature_intro_2_1),
                    style = OXOTheme.typography.body2
                )
                Spacer(modifier = Modifier.height(16.dp))
                BulletText(
                    text = stringResource(id = R.string.new_premium_feature_intro_2_2),
                    style = OXOTheme.typography.body2
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        ExpandableSection(
            values = contentPadding,
            color = background,
            titleContent = {
                CheckedFeatureText(text = stringResource(id = R.string.new_premium_feature_3))
            }
        ) {
            // formatAIVideoDurationInMinutes needs the context for the duration texts.
            val context = LocalContext.current
            Column(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .padding(start = 8.dp)
            ) {
                // Each bullet takes two limits from videoDurationLimit, the short variant first
                // and the full one second: epicAi values here and uniAi values in the next bullet.
                BulletText(
                    text = stringResource(
                        id = R.string.new_premium_feature_intro_3_1,
                        state.videoDurationLimit.epicAiShort.formatAIVideoDurationInMinutes(context),
                        state.videoDurationLimit.epicAi.formatAIVideoDurationInMinutes(context),
                    ),
                    style = OXOTheme.typography.body2
                )
                Spacer(modifier = Modifier.height(16.dp))
                BulletText(
                    text = stringResource(
                        id = R.string.new_premium_feature_intro_3_2,
                        state.videoDurationLimit.uniAiShort.formatAIVideoDurationInMinutes(context),
                        state.videoDurationLimit.uniAi.formatAIVideoDurationInMinutes(context),
                    ),
                    style = OXOTheme.typography.body2
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The fourth benefit cannot expand. It reuses the same clip, background and
        // contentPadding, plus 16dp vertical padding, to match the sections above.
        Box(modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(background)
            .padding(contentPadding)
            .padding(vertical = 16.dp)
        ) {
            CheckedFeatureText(text = stringResource(id = R.string.new_premium_feature_intro_4))
        }
    }
}

/**
 * Yellow check icon and white text, centered vertically; used as the title of each feature block.
 */
@Composable
fun CheckedFeatureText(
    modifier: Modifier = Modifier,
    text: String
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check_circle),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Yellow
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            color = Color.White,
            style = OXOTheme.typography.body2
        )
    }
}

/**
 * Both branches draw the same content: img_cloud with img_premium centered over it in one Box.
 * Color.Unspecified keeps the drawables' own colors instead of tinting them. Any headerDesign
 * other than positive takes the else branch.
 */
@Composable
fun FeatureHeaderAnimation(
    headerDesign: String,
    modifier: Modifier = Modifier
) {
    if (headerDesign == "positive") {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.img_cloud),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Icon(
                painter = painterResource(id = R.drawable.img_premium),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    } else {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.img_cloud),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Icon(
                painter = painterResource(id = R.drawable.img_premium),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Preview of the plan cards with 60000000 and 600000000 micros, which show as 60 and 600 TWD,
 * under the free_trial template. No selection is passed, so the annual card is highlighted by
 * default.
 */
@Preview
@Composable
fun PreviewPlanRow() {
    OXOThemeWithBackground(
        modifier = Modifier.padding(vertical = 16.dp)
    ) {
        PlanRow(
            monthlyPlan = PlanInfo(PlanType.MONTHLY, 60000000L, "TWD", true, "", ""),
            annuallyPlan = PlanInfo(PlanType.ANNUALLY, 600000000L, "TWD", false, "", ""),
            designTemplate = "free_trial"
        )
    }
}

/**
 * With null plans and no selection, this shows the dialog top bar, the header and the feature
 * content, but no plan cards and no bottom details bar.
 */
@Preview
@Composable
fun PreviewSubscriptionEntryDialogStyle() {
    // AndroidThreeTen is set up with the preview context before the screen is composed.
    AndroidThreeTen.init(LocalContext.current)
    OXOTheme {
        SubscriptionEntryScreen(
            monthlyPlan = null,
            annuallyPlan = null,
            designTemplate = "free_trial",
            headerDesign = "positive",
            subscriptionCause = SubscriptionCause.None,
            selectedPlan = null,
            isDialogStyle = true
        )
    }
}

/**
 * Draws the screen once for each cause that SubscriptionCauseStateProvider supplies. The annual
 * plan is preselected, so the full-screen bottom details bar appears.
 */
@Preview
@Composable
fun PreviewSubscriptionScreenWithCause(
    @PreviewParameter(SubscriptionCauseStateProvider::class) subscriptionCause: SubscriptionCause
) {
    AndroidThreeTen.init(LocalContext.current)
    OXOTheme {

        // remember keeps the sample view state across preview recompositions; only its two plans
        // are read by the screen.
        val state = remember {
            mutableStateOf(
                SubscriptionViewState(
                    monthlyPlan = PlanInfo(PlanType.MONTHLY, 60000000L, "TWD", true, "", ""),
                    annuallyPlan = PlanInfo(PlanType.ANNUALLY, 600000000L, "TWD", false, "", ""),
                    videoDurationLimitBundle = VideoDurationLimitInMinutes(4, 3, 2, 1)
                )
            )
        }

        SubscriptionEntryScreen(
            monthlyPlan = state.value.monthlyPlan,
            annuallyPlan = state.value.annuallyPlan,
            designTemplate = "free_trial",
            headerDesign = "positive",
            subscriptionCause = subscriptionCause,
            selectedPlan = state.value.annuallyPlan
        )
    }
}
