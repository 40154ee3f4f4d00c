/*
 * Takes an Int and ignores it, as one shared, stateless (Int) -> Unit callback.
 */
package com.syrinia.core.compose.ui.widget

internal object NoOpTabSelect : (Int) -> Unit {
  override fun invoke(p1: Int) {

  }

}
