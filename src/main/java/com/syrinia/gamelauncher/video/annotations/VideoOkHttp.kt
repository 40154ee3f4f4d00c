/*
 * Javax qualifier marking a second injected binding, also kept in bytecode.
 */
package com.syrinia.gamelauncher.video.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class VideoOkHttp
