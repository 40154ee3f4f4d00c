/*
 * Shows the forum screen as Compose content inside a fragment. Hilt injects the billing dealer,
 * and onAttach takes the host as the main view callback. onCreateView then places the forum route
 * in the app theme, with a billing supplier and a navigator tied to this fragment.
 */
package com.syrinia.gamelauncher.ui.forum.compose

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.compose.content
import com.syrinia.billing.BillingDealer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForumFragment : Hilt_ForumFragment() {

    @Inject
    lateinit var billingDealer: BillingDealer

    lateinit var viewCallback: MainViewCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement MainViewCallback, or this cast throws
        // ClassCastException; navigateToHome reads this field, so it relies on attach having run.
        viewCallback = context as MainViewCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = content {
        OXOTheme {
            // The route reads the billing dealer through the fragment and navigates through it.
            ForumRoute({ billingDealer }, remember { ForumFragmentNavigator(this@ForumFragment) })
        }
    }
}
