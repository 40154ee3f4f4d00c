package com.syrinia.core_repo.api.serialize

/** Genre the highlight detector works with; the wire name is the constant's name. */
enum class HighlightGameType { NONE, MOBA, MOBA_OCR, FPS }
