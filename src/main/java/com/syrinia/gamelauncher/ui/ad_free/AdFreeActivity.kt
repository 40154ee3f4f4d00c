/*
 * Lets the user watch rewarded ads to add ad-free hours, shown as remaining hours over a maximum
 * from the view model. onCreate binds a MaxRewardedAd to an injected delegate, whose complete,
 * fail and close callbacks lead back into this activity. On completion the view model raises the
 * hours, then the counter animates from the shown value to the view model's target. After a
 * completion, a close or a tap while no ad is ready, the next ad loads after a one-second delay.
 * onDestroy clears the delegate's callbacks.
 */
package com.syrinia.gamelauncher.ui.ad_free

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxRewardedAd
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.RewardedAdDelegate
import com.syrinia.gamelauncher.databinding.ActivityAdFreeBinding
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.utils.extension.animateValue
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AdFreeActivity : Hilt_AdFreeActivity() {

  /**
   * Dagger's Lazy builds the delegate on the first get() and returns that instance afterwards, so
   * every get() here acts on one object.
   */
  @Inject lateinit var adDelegate: Lazy<RewardedAdDelegate>

  @Inject lateinit var userSession: UserSession

  private val viewModel: AdFreeViewModel by viewModels()
  lateinit var binding: ActivityAdFreeBinding
  /**
   * Reading the resource needs a Context, so the id is resolved on first use in onCreate.
   */
  private val adUnitId: String by lazy { getString(R.string.mopub_rewarded_ad_profile) }

  private lateinit var rewardedAd: MaxRewardedAd

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAdFreeBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.backTouchArea.setOnClickListener { onBackPressed() }
    rewardedAd = MaxRewardedAd.getInstance(adUnitId, this)
    rewardedAd.setListener(adDelegate.get())
    // The value the delegate passes on completion goes unchanged to the view model before the
    // animation starts.
    adDelegate.get().setOnCompleteListener { viewModel.increaseAdFreeHourBy(it); handleOnCompleteRewardedAd() }
    adDelegate.get().setOnFailListener { handleOnFailRewardedAd(null) }
    adDelegate.get().setOnCloseListener(this::handleOnCloseRewardedAd)
    rewardedAd.loadAd()

    // Each cap event from the view model shows one toast.
    lifecycleScope.launchWhenCreated { viewModel.capEvent.collect { toast(R.string.string_reach_ad_free_cap) } }
    viewModel.maxFreeHour.observe(this) { binding.maxFreeHourHint.text = "/$it" }
    viewModel.remainHourLiveData.observe(this) { remain -> binding.remainingHour.text = "$remain" }
    binding.watchVideo.setOnClickListener {
      if (rewardedAd.isReady) {
        rewardedAd.showAd(this)
      } else {
        // Load again after 1sec
        lifecycleScope.async {
          delay(1000)
          this@AdFreeActivity.rewardedAd.loadAd()
        }
        toast(R.string.string_ad_not_ready)
      }
    }
    binding.subscribeAction.setOnClickListener {
      if (!userSession.isUserLoggedIn()) {
        toast(R.string.string_login_required)
        startActivity(LoginActivity.getStartIntent(this))
      } else {
        toast(R.string.string_coming_soon)
      }
    }
  }

  private fun handleOnCompleteRewardedAd() {
    lifecycleScope.launch {
      // Load the next ad after 1sec
      async {
        delay(1000)
        rewardedAd.loadAd()
      }
      // Read before awaiting so the animation starts from the pre-reward value; the text holds
      // only the integer set by the remainHourLiveData observer.
      val savedHour = binding.remainingHour.text.toString().toInt()
      viewModel.awaitRewardCalculation()
      // For example, if 3 is shown and targetHour is 5, the counter animates from 3 to 5.
      binding.remainingHour.animateValue(savedHour, viewModel.targetHour)
    }
  }

  private fun handleOnFailRewardedAd(error: MaxError?) {}

  private fun handleOnCloseRewardedAd() {
    lifecycleScope.async {
      delay(1000)
      rewardedAd.loadAd()
    }
  }

  override fun onDestroy() {
    // Clearing the callbacks keeps later ad events from reaching this destroyed activity.
    adDelegate.get().setOnCompleteListener(null)
    adDelegate.get().setOnCloseListener(null)
    adDelegate.get().setOnFailListener(null)
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    // Logs the screen view as "AdFreeActivity" on every resume.
    Analytics.logScreenView(AdFreeActivity::class.simpleName.toString())
  }
}
