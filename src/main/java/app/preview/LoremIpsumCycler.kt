package app.preview

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum_androidKt
import kotlin.jvm.internal.Ref

/**
 * Returns the next Lorem Ipsum word on each call, cycling through the first [size] words.
 */
class LoremIpsumCycler(private val counter: Ref.IntRef, private val size: Int) : Function0<String> {
	
	/**
	 * Post-increment reads, then advances the shared counter; size 3 gives indices 0, 1, 2, 0.
	 */
	override operator fun invoke(): String =
		  LoremIpsum_androidKt.a[counter.element++ % size]
}
