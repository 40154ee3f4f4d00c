package com.syrinia.gamelauncher.ui.add_launcher_app

import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.ui.launcher.repo.AppToLauncherAppItemMapper
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Adding launcher apps (LauncherAppsJobTest adds one through App): only an added app whose kind is unknown is
 * looked up again. The add screen closes as the app is added, so the lookup shows nowhere the App test can see.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddLauncherAppRescanTest {
    @Test
    fun anAddedAppOfUnknownKindIsScannedAgain() {
        val scanned = mutableListOf<String>()
        val model = AddLauncherAppViewModel(
            answering { name, _ -> if (name == "observeNonLauncherApps") emptyFlow<List<App>>() else Unit }, AppToLauncherAppItemMapper(),
            answering { name, args -> if (name == "scanApp") scanned += args[0] as String; null }, answering { _, _ -> null },
        )
        for ((pkg, category) in listOf("com.example.game" to "GAME_ACTION", "com.example.notes" to "UNKNOWN")) {
            model.addAppToLauncher(AppToLauncherAppItemMapper().map(App(pkg, category, pkg)))
        }
        awaitMain { scanned.isNotEmpty() }
        assertEquals(listOf("com.example.notes"), scanned)
    }
}
