package app.callbacks3

import com.syrinia.core.bus.Analytics

class ForumActionSwitch(
  val onSubscribeClick: () -> kotlin.Unit,
  val mode: Int
) : kotlin.Function0<kotlin.Unit> {
  override fun invoke() {
    // Only mode 0 logs the VIP click before running the callback.
    if (mode == 0) {
      Analytics.logClickVipLauncher()
    }
    // The callback runs for every mode, after any logging.
    onSubscribeClick()
  }
}
