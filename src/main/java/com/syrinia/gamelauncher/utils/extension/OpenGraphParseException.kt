package com.syrinia.gamelauncher.utils.extension

/**
 * Carries the error text that OpenGraphParser.parse fails with.
 */
class OpenGraphParseException(message: String) : Exception(message)
