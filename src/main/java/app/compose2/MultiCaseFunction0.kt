/*
 * Runs the held callback once per invoke, and every caseIndex takes the same path.
 */
package app.compose2

class MultiCaseFunction0(
  val callback: () -> Unit,
  val caseIndex: Int,
) : Function0<Unit> {
  override fun invoke(): Unit = when (caseIndex) {
    0 -> callback.invoke()
    else -> callback.invoke()
  }
}
