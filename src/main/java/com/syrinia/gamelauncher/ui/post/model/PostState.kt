/*
 * Outcomes of posting: two validation errors, success or failure.
 */
package com.syrinia.gamelauncher.ui.post.model

sealed class PostState {
    object EmptyMessage : PostState()
    object EmptyTopic : PostState()
    object Success : PostState()
    object Failed : PostState()
}
