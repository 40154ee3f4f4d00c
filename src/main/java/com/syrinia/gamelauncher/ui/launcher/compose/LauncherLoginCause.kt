package com.syrinia.gamelauncher.ui.launcher.compose

/** Why the launcher asks a guest to log in; the login sheet shows the hint that goes with it. */
enum class LauncherLoginCause {
    PlayOXOGame,
}
