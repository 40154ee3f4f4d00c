package com.syrinia.core.model

/**
 * Where the translation of a text stands: shown as written, being translated, or translated.
 */
enum class TranslateState {
    ORIGINAL,
    TRANSLATING,
    TRANSLATED,
}
