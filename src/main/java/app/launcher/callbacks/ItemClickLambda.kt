/*
 * Takes three untyped arguments and only casts them to the types of the item-click signature that
 * branch picks. Arguments of the wrong type throw ClassCastException.
 */
package app.launcher.callbacks

import com.syrinia.gamelauncher.ui.launcher.LauncherItem

class ItemClickLambda(
    private val branch: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?, third: Any?) {
        // Both variants are no-op callbacks; the arguments are only type-checked.
        when (branch) {
            0 -> {
                first as LauncherItem.AppItem
                second as Float
                third as Float
            }
            else -> {
                first as String
                second as Long
                // A null third argument passes this cast, since the target type is nullable.
                third as String?
            }
        }
    }
}
