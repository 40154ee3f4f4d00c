package com.syrinia.core_repo.api.serialize

/** Highlight detection mode for shooters; the wire name is the constant's name (see FPSModeAdapter). */
enum class FPSMode { NONE, CHICKEN, CS }
