package com.syrinia.gamelauncher.ui.oxo_play

/** Whether a game is in the user's launcher, as the OXO Play list and the game profile show it. */
enum class InstallStatus { NotInstalled, Installing, Installed }
