package com.syrinia.core_repo.serializer

/** Outcome reported for a highlight; the wire name is the constant's name. */
enum class HighlightResult { SUCCESS, FAILURE }
