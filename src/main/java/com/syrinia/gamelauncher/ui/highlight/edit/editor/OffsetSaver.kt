/*
 * Stores a Compose Offset as the list [x, y] so saveable state can keep it.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset

/* Saver for `Offset` object. */
class OffsetSaver: Saver<Offset, List<Float>> {

	override fun SaverScope.save(value: Offset): List<Float> = listOf(value.x, value.y)

	override fun restore(value: List<Float>): Offset {
		// Reads back the order save wrote; a list shorter than two elements throws.
		return Offset(value[0], value[1])
	}

}
