package com.syrinia.gamelauncher.ui.publish.component

/** What a post being written carries besides its text. */
enum class AttachmentState {
    None,
    Photo,
    Link,
}
