package com.syrinia.gamelauncher.ui.game_profile.detail

/** The game profile page's content tabs. */
enum class GameProfileTab { HIGHLIGHT, POST, VIDEO }
