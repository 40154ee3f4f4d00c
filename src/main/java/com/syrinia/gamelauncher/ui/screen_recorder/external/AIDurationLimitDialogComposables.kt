/*
 * Groups the two duration-limit dialog content lambdas behind one object for callers.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

object AIDurationLimitDialogComposables {
    val gotItLambda = AIDurationLimitDialogGotItLambda
    val vipButtonLambda = AIDurationLimitDialogVipButtonLambda
}
