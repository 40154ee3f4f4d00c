/*
 * Registers one lazy item per entry of sharingOptions, so three options yield indices 0 to 2; a
 * single composable body, given each index, renders its row with the captured data, media type and
 * callbacks.
 */
package sharing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.screen_recorder.record.SharingOption
import com.syrinia.gamelauncher.ui.sharing.SharingActionBottomSheetKtSharingOptionsItemContent
import com.syrinia.gamelauncher.ui.sharing.SharingOptionsItemContentType
import com.syrinia.gamelauncher.ui.sharing.SharingOptionsItemKeyDefault

// Adds one row item per sharing option.
class SharingOptionsRowBuilder(
	@JvmField val sharingOptions: List<SharingOption>,
	@JvmField val data: String,
	@JvmField val mediaType: MediaType,
	@JvmField val onShare: (SharingOption) -> Unit,
	@JvmField val extraContent: ((Composer, Int) -> Unit)?,
	@JvmField val onClose: () -> Unit
) : (LazyListScope) -> Unit {
	override fun invoke(
		scope: LazyListScope
	) {
		val defaultContentType = SharingOptionsItemKeyDefault.INSTANCE
		// With key null the lazy list falls back to position-based keys, so reordering options
		// moves remembered state with positions rather than with options; the cast only retypes
		// the composableLambdaInstance result to the item content type that items expects.
		@Suppress("UNCHECKED_CAST")
		scope.items(
			count = sharingOptions.size,
			key = null,
			contentType = SharingOptionsItemContentType(
				defaultContentType,
				sharingOptions
			),
			itemContent = composableLambdaInstance(
				-632812321,
				true,
				SharingActionBottomSheetKtSharingOptionsItemContent(
					sharingOptions,
					data,
					mediaType,
					onShare,
					extraContent,
					onClose
				)
			) as @Composable LazyItemScope.(Int) -> Unit
		)
	}
}
