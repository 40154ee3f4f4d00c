/*
 * Turns an Int page index into a call to the view model's onPageChange.
 */
package com.syrinia.gamelauncher.ui.user

class PageChangeReference(private val model: UserProfileViewModel) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        this.model.onPageChange(pageIndex = p1)
    }
}
