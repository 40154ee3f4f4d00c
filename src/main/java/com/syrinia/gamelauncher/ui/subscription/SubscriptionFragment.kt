/*
 * Shows the subscription screen as a Compose view inside a fragment, with a navigator object that
 * turns the screen's actions into analytics events, in-app web pages, a Play Store intent or a
 * purchase through the view model's billing dealer. The Compose content gets the navigator, a
 * lambda that reads the dealer, and a back action that pops the fragment manager. Callers open the
 * screen through launch, which slides a new fragment into the given container.
 */
package com.syrinia.gamelauncher.ui.subscription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.web.WebActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SubscriptionFragment : @Suppress("DEPRECATION") Hilt_SubscriptionFragment() {
    @Inject
    lateinit var userSession: UserSession

    internal val viewModel: SubscriptionViewModel by viewModels()

    /**
     * Every method here calls requireContext, requireActivity or viewLifecycleOwner, so the
     * navigator must only be used while the fragment has a view.
     */
    val navigator: SubscriptionNavigator = object : SubscriptionNavigator {

        override fun openDiscord() {
            Analytics.logClickDiscord()
            WebActivity.openWeb(
                requireContext(),
                "https://discord.gg/invite-code"
            )
        }

        override fun openGoogleSubscriptionManagePage() {
            Analytics.logClickManageSubscriptionButton()
            // The sku and the app's own package name select which subscription the Play Store page
            // shows.
            val url = "https://play.google.com/store/account/subscriptions?sku=premium_plan&package=${requireContext().packageName}"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        override fun subscribe(planInfo: PlanInfo) {
            Timber.d("subscribe planInfo $planInfo")
            // launchWhenResumed holds the block until the view lifecycle is resumed and cancels it
            // when that lifecycle is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                // The purchase result is only logged here.
                val result = viewModel.billingDealer.purchaseProduct(
                    requireActivity(),
                    "premium_plan",
                    planInfo.offerTag,
                    planInfo.offerToken
                )
                Timber.d("subscribe result $result")
            }
        }

        override fun openFaq(tag: String?) {
            Analytics.logClickVipHelp()
            // A tag opens the page at that anchor, so tag "refund" appends "#refund"; null opens
            // the page at its top.
            val url =
                if (tag != null) "https://help.example/subscription-faq.html#${tag}" else "https://help.example/subscription-faq.html"
            WebActivity.openWeb(requireContext(), url)
        }

        override fun openLink(url: String) {
            WebActivity.openWeb(requireContext(), url)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return ComposeView(requireContext()).apply {
            // This ties the composition to the fragment's view lifecycle, so it is disposed with
            // the view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    // The dealer is read from the view model on each call; back pops this screen.
                    val fragmentManager = parentFragmentManager
                    SubscriptionRoute(
                        billingDealer = { viewModel.billingDealer },
                        navigator = navigator,
                        onNavigateUp = remember(fragmentManager) { FragmentPopBackStackFunction(fragmentManager) },
                    )
                }
            }
        }
    }

    companion object {
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.slideIn(SubscriptionFragment(), containerId)
        }
    }
}
