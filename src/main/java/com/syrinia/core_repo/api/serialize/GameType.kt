package com.syrinia.core_repo.api.serialize

/** Where a game runs; wire names "APP" and "OXO" (see GameTypeAdapter). */
enum class GameType { Android, WebGame }
