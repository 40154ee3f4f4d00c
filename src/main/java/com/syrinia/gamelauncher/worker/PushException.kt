/*
 * Exception that wraps its message in a cause Throwable instead of setting it directly.
 */
package com.syrinia.gamelauncher.worker

class PushException(message: String?) : Exception(Throwable(message))
