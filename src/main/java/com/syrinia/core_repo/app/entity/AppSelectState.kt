/*
 * Three-way selection state for an app: unset, selected or unselected.
 */
package com.syrinia.core_repo.app.entity

enum class AppSelectState {
    NONE,
    SELECT,
    UNSELECT
}
