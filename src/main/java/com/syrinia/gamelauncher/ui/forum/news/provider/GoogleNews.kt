/*
 * Dagger qualifier annotation, retained at runtime, marking which injected binding a dependency
 * should receive.
 */
package com.syrinia.gamelauncher.ui.forum.news.provider

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class GoogleNews
