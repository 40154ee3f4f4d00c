package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core_repo.ai_cut.AICutEntity

// Falls back to ascending timestamp order when the wrapped comparator reports a tie.
internal class ObserveNonSavedCutsComparator<T : Any>(
    val comparator: Comparator<T>
) :
    Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val res = comparator.compare(o1, o2)
        return if (res == 0) {
            // On a tie both items must be AICutEntity, or these casts throw ClassCastException.
            o1 as AICutEntity
            o2 as AICutEntity
            o1.timestamp.compareTo(o2.timestamp)
        } else {
            res
        }
    }
}
