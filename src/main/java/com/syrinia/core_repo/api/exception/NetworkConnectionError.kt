/*
 * An IOException subclass that only passes its nullable message to the parent.
 */
package com.syrinia.core_repo.api.exception

import java.io.IOException

class NetworkConnectionError(message: String?) : IOException(message)
