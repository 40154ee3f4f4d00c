package com.syrinia.gamelauncher.ui.onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.widget.OxoButton
import com.syrinia.core.compose.ui.widget.OxoTextButton
import com.syrinia.core.compose.ui.widget.PagerIndicator
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewModel
import kotlinx.coroutines.launch
import ui.onboarding.OnboardingItem

@Composable
fun OnboardingScreen(navigator: OnboardingNavigator) {
    // The view model is scoped to the activity rather than this destination, so other screens in
    // the same activity share its onboarding state. The cast throws if the found activity is not a
    // FragmentActivity.
    val viewModel = hiltViewModel<MainViewModel>(LocalContext.current.findActivity() as FragmentActivity)
    // LaunchedEffect(Unit) runs once when this screen enters composition, not on every
    // recomposition, so the screen view is logged once per visit.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("onboarding")
    }
    LaunchedEffect(Unit) {
        viewModel.setOnboardingStarted()
    }
    // Both the "get started" button and the login sheet's close call this, so either path closes
    // the screen and marks onboarding completed.
    OnboardingScreen {
        navigator.closeOnboarding()
        viewModel.setOnboardingCompleted()
    }
}

@Composable
@Preview
fun PreviewOnboardingScreen() {
    OXOTheme {
        OnboardingScreen {}
    }
}

private val onboardingPages =
    listOf(
        OnboardingItem(R.string.onboarding_title_1, R.string.onboarding_description_1, R.raw.onboarding_1),
        OnboardingItem(R.string.onboarding_title_2, R.string.onboarding_description_2, R.raw.onboarding_2),
        OnboardingItem(R.string.onboarding_title_3, R.string.onboarding_description_3, R.raw.onboarding_3),
    )

@Composable
internal fun OnboardingPage(item: OnboardingItem) {
    // The composition is null until the raw resource loads, and nothing is drawn until then.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(item.animationRes))
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .width(360.dp)
                .height(260.dp),
            iterations = LottieConstants.IterateForever,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.widthIn(max = 300.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(item.titleRes),
                style = OXOTheme.typography.h2,
                color = Color.White,
                textAlign = TextAlign.Center,
                lineHeight = 1.5.em,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(item.descriptionRes),
                style = OXOTheme.typography.body1,
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 1.4.em,
            )
        }
    }
}

/**
 * This overload takes only a callback, so the preview can render it without a navigator or view
 * model.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnboardingScreen(onClose: () -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberBottomSheetState()
    // The page count is read from the list, so adding an item adds a page. With three items, the
    // pager asks for pages 0, 1 and 2.
    val pagerState = rememberPagerState(pageCount = { onboardingPages.size })
    Surface(color = oxoBlack) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 40.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.logo_title),
                contentDescription = null,
                modifier = Modifier.height(34.dp),
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.splash_subTitle).uppercase(),
                style = OXOTheme.typography.h2,
                color = Color.White,
            )
            // weight(1f) gives the pager all leftover height, which keeps the indicator and
            // buttons at the bottom.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
            ) { page ->
                OnboardingPage(onboardingPages[page])
            }
            Spacer(modifier = Modifier.height(24.dp))
            PagerIndicator(modifier = Modifier.fillMaxWidth(), pagerState = pagerState)
            Spacer(modifier = Modifier.height(24.dp))
            Column(
                modifier = Modifier.widthIn(max = 300.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                OxoButton(
                    text = stringResource(R.string.onboarding_login_sign_up),
                    onClick = { coroutineScope.launch { bottomSheetState.expand() } },
                    modifier = Modifier.height(54.dp),
                )
                Spacer(modifier = Modifier.height(12.dp))
                OxoTextButton(
                    text = stringResource(R.string.onboarding_get_started),
                    onClick = { onClose() },
                    modifier = Modifier.height(54.dp),
                )
            }
        }
    }
    // The sheet sits outside the Surface so it can overlay the whole screen when expanded.
    LoginBottomSheet(bottomSheetState, null, onClose)
}
