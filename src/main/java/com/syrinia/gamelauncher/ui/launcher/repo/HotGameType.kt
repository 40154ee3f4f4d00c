package com.syrinia.gamelauncher.ui.launcher.repo

/** Which popular-games list the launcher's hot-games carousel shows (see HotGamesRepoImpl). */
enum class HotGameType { PLAYING, WEEKLY, OVERALL }
