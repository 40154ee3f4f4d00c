package com.syrinia.core_repo.api.serialize

/** Server-side state of a highlight cut; the wire name is the constant's name. */
enum class HighlightCutState { QUEUE, FINISH, FAILURE }
