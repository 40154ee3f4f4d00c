/*
 * Restart callback that redraws BackgroundThumbnail for the captured imageUrl.
 */
package app.reels.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.reels.BackgroundThumbnail

class BackgroundThumbnailContent(
    private val imageUrl: String,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        // Bit 0 is set on the captured flags so the redraw is forced; p2 is not read.
        BackgroundThumbnail(imageUrl, p1, updateChangedFlags(changed or 0b1))
    }
}
