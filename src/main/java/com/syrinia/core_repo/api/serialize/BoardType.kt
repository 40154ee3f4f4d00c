package com.syrinia.core_repo.api.serialize

/** A leaderboard's kind; wire names "TIME_ONLY", "SCORE", "LEVEL" (see BoardTypeAdapter). */
enum class BoardType { Time, Score, Level }
