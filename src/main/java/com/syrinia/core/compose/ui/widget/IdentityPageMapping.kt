/*
 * Returns its Int argument unchanged, as one shared, stateless (Int) -> Int function object.
 */
package com.syrinia.core.compose.ui.widget

internal object IdentityPageMapping : (Int) -> Int {
  override fun invoke(p1: Int): Int {
    return p1
  }
}
