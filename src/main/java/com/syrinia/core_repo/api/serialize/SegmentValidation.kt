package com.syrinia.core_repo.api.serialize

/** Server verdict on an edited segment; the wire name is the constant's name. */
enum class SegmentValidation { VALID, INVALID, ERROR }
