/*
 * Re-invokes PhotoPreviewScreen with the captured photo url, sheet view state, navigator,
 * expansion flag, ad delegate, sheet state and two callbacks, each time with a fresh Composer.
 */
package ui.photo.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewNavigator
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewScreen
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState

class SubscriptionSheetLambda(
    val photoUrl: String,
    val sheetViewState: SubscriptionEntrySheetViewState,
    val navigator: PhotoPreviewNavigator,
    val expanded: Boolean,
    val bannerAdDelegate: BannerAdDelegate,
    val sheetState: BottomSheetState?,
    val billingDealer: () -> Unit,
    val onPurchase: ((Any?) -> Unit)?,
    val changedFlags: Int,
    val index: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, callFlags: Int) {
        // Arguments follow declaration order. changedFlags gets bit 0 set before
        // updateChangedFlags, and index is passed unchanged as the last argument. sheetState and
        // onPurchase may be null, but billingDealer may not.
        PhotoPreviewScreen(
            photoUrl,
            sheetViewState,
            navigator,
            expanded,
            bannerAdDelegate,
            sheetState,
            billingDealer,
            onPurchase,
            composer,
            updateChangedFlags(changedFlags or 1),
            index
        )
    }
}
