/*
 * Casts AnalyticsBus data to UserData and throws ClassCastException for any other subtype, so
 * input must be filtered first.
 */
package com.syrinia.gamelauncher.initializer

import com.syrinia.core.bus.AnalyticsBus

internal class UserDataMapper: (AnalyticsBus.Data) -> AnalyticsBus.Data.UserData {
    override fun invoke(data: AnalyticsBus.Data) = data as AnalyticsBus.Data.UserData

    companion object {
        val instance = UserDataMapper()
    }
}
