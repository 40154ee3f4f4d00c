package com.syrinia.core_repo.serializer

/** Labels a game resume carries: when one plays, how much, and in what mood; the wire name is the constant's name. */
enum class GameResumeLabel { EVERY_DAY, WEEKDAY, WEEKEND, LOW, MIDDLE, HIGH, RELAX, SERIOUS, SOCIAL }
