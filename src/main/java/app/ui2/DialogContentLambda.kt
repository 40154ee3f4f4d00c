/*
 * Replays a DialogLayout call with its captured modifier, content and bitmask arguments whenever
 * Compose invokes this Function2.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogLayout

public class DialogContentLambda(
    public val `$modifier`: Modifier,
    public val `$content`: Function2<Composer, Int, Unit>,
    public val `$$changed`: Int,
    public val `$$default`: Int
) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, changed: Int) {
        // Ignores the passed changed value and ORs bit 1 into the captured flags first.
        DialogLayout(`$modifier`, `$content`, composer, updateChangedFlags(`$$changed` or 1), `$$default`)
    }
}
