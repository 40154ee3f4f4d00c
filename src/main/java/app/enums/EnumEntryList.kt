// Relies on stdlib-internal helpers for index checks and serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.enums

import java.io.Serializable

import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesSerializationProxy

@SinceKotlin("1.8")
public class EnumEntryList<T : Enum<T>> (public val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>,
    Serializable {
    /**
     * Serialization writes a proxy over the entries array in place of this list.
     */
    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)

    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    /**
     * Checks only the slot at the element's ordinal, by identity: an ordinal of 3 in a two-entry
     * array gets null, so the result is false.
     */
    override fun contains(element: T): Boolean {
        val ordinal = element.ordinal
        return entries.getOrNull(ordinal) === element
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * indexOf returns only the element's own ordinal or -1, so the first and last index coincide.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
