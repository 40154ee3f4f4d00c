package com.syrinia.gamelauncher.ui.booster

import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.services.BoosterLaunchService
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/**
 * Job 22 (launch a game with boost): the booster screen, opened for an installed game, starts the boost service,
 * which starts the game's launch activity.
 */
@RunWith(RobolectricTestRunner::class)
class BoostLaunchJobTest {
    @After fun stop() = stopApp()

    @Test
    fun boosterStartsTheBoostServiceWhichStartsTheGame() = runBlocking {
        startApp()
        val app = ApplicationProvider.getApplicationContext<com.syrinia.gamelauncher.App>()
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("boost-${System.nanoTime()}", null)).await()
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("user.sign_in.method", "GoogleSignIn").commit()
        // Overlay and usage access granted, as the launcher asks before it opens the booster.
        ShadowSettings.setCanDrawOverlays(true)
        (app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val game = ComponentName("com.example.arena", "com.example.arena.Play")
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = game.packageName })
            addActivityIfNotPresent(game)
            addIntentFilterForActivity(game, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        DatabaseModule().provideDatabase(app).appDao()
            .insertAll(listOf(App(game.packageName, "GAME_ACTION", "Arena", timestamp = System.currentTimeMillis())))

        // As the game profile's boost button starts it, from an activity.
        val from = buildActivity(Activity::class.java).create().get()
        BoosterActivity.launchBoostOverlay(from, game.packageName, isWebGame = false, webGameUrl = "")
        val boost = shadowOf(from).nextStartedActivity
        buildActivity(BoosterActivity::class.java, boost).setup()
        val started = mutableListOf<Intent>()
        awaitMain {
            generateSequence { shadowOf(app).nextStartedService }.toCollection(started)
            started.any { it.component?.className == BoosterLaunchService::class.java.name }
        }
        val service = started.single { it.component?.className == BoosterLaunchService::class.java.name }
        assertEquals(game.packageName, service.getStringExtra("booster_params_package_name"))

        val boosting = Robolectric.buildService(BoosterLaunchService::class.java, service).create().startCommand(0, 1)
        assertEquals(game, shadowOf(app).nextStartedActivity.component)
        // Its overlays, once on screen (a frame later), go with it: a Compose view left there never gets idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)).also { boosting.destroy() }
    }
}
