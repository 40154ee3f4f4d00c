package com.syrinia.core_repo.app.entity

/** Category values App.category holds besides the store's "GAME_…" ones; stored by name. */
enum class AppCategory { UNKNOWN, ERROR, OXO_PLAY, GAME_IN_OTHER_STORE }
