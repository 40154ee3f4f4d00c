/*
 * Factories for retry policies, each returning a function from an error Flowable<Throwable> to a
 * Flowable<Long>. The no-argument forms use 3 retries and a 2-second initial delay. The other
 * forms pass their arguments unchanged to ExponentialBackoffRetry or PeriodDelayRetry.
 */
package com.syrinia.core.utils

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import helpers.ExponentialBackoffRetry
import helpers.PeriodDelayRetry

object Retry {
  fun withExponentialBackoff(): (Flowable<Throwable>) -> Flowable<Long> =
      withExponentialBackoff(3, 2, TimeUnit.SECONDS)

  fun withPeriodDelay(): (Flowable<Throwable>) -> Flowable<Long> =
      withPeriodDelay(3, 2, TimeUnit.SECONDS)

  fun withExponentialBackoff(
      maxRetryCount: Int, initialDelay: Long,
      unit: TimeUnit
  ): (Flowable<Throwable>) -> Flowable<Long> =
      ExponentialBackoffRetry(maxRetryCount, initialDelay, unit)

  fun withPeriodDelay(
      maxRetryCount: Int, initialDelay: Long, unit: TimeUnit
  ): (Flowable<Throwable>) -> Flowable<Long> =
      PeriodDelayRetry(maxRetryCount, initialDelay, unit)
}
