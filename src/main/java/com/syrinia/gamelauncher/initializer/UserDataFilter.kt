/*
 * Predicate that accepts only AnalyticsBus data of the UserData subtype; the companion holds one
 * shared instance.
 */
package com.syrinia.gamelauncher.initializer

import com.syrinia.core.bus.AnalyticsBus

internal class UserDataFilter: (AnalyticsBus.Data) -> Boolean {
    override fun invoke(data: AnalyticsBus.Data) = data is AnalyticsBus.Data.UserData

    companion object {
        val instance = UserDataFilter()
    }
}
