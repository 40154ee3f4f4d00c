/*
 * Holds an internal lambda that takes a GamePost and discards it without any side effect.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.post.GamePost

internal val GamePostNoOp: (GamePost) -> Unit = { }
