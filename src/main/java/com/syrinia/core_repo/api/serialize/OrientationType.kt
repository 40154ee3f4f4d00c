package com.syrinia.core_repo.api.serialize

/** Screen orientation a game plays in; the wire name is the constant's name. */
enum class OrientationType { VERTICAL, HORIZONTAL }
