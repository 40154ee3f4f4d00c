/*
 * Shows a centered header that plays a looping Lottie animation while isRefreshing is true and a
 * static image otherwise. The LottieAnimation draws whatever progress the shared animatable holds,
 * and only the effects at the bottom move that progress. Those effects sit inside the isRefreshing
 * branch, so they enter and leave composition with the flag. Each switch to true starts a fresh
 * looping run, and each switch back to false cancels it and rewinds the animatable.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.resetToBeginning

import com.syrinia.gamelauncher.R

import kotlinx.coroutines.launch

import timber.log.Timber

@Composable
fun RefreshingHeader(
    isRefreshing: Boolean,
    modifier: Modifier=Modifier,
    values: PaddingValues = PaddingValues(
        top = 16.dp,
        bottom = 8.dp
    )
){
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.refreshing)
    )
    val animatable = rememberLottieAnimatable()
    val scope = rememberCoroutineScope()
    // Stays 1f, since nothing here ever assigns it.
    var speed by remember { mutableStateOf(1f) }

    // Logs the first value and every later change, because the effect restarts on each new key.
    LaunchedEffect(isRefreshing){
        Timber.d("isRefreshing: $isRefreshing")
    }

    Box(
        modifier.fillMaxWidth().padding(values),
        contentAlignment = Alignment.Center
    ){
        if(isRefreshing){
            Timber.d("show lottie")
            // Reads progress through a lambda, so each frame shows what the effect below sets on
            // the animatable.
            LottieAnimation(composition, { animatable.progress }, modifier = Modifier.size(40.dp))
        } else {
            Timber.d("show image")
            Image(
                painterResource(id = R.drawable.ic_refreshing_static),
                ""
            )
        }
    }

    if(isRefreshing) {
        // Runs once per entry into the refreshing branch; onDispose cannot suspend, so the rewind
        // is launched in the remembered scope.
        DisposableEffect(Unit){
            onDispose {
                Timber.d("reset animate")
                scope.launch {
                    animatable.resetToBeginning()
                }
            }
        }
        LaunchedEffect(Unit) {
            Timber.d("start animate")
            // Integer.MAX_VALUE iterations keeps it looping until the effect is cancelled when
            // isRefreshing becomes false.
            animatable.animate(
                composition,
                Integer.MAX_VALUE,
                speed = speed
            )
        }
    }
}
