/*
 * Qualifier annotation that lets injection tell dispatcher bindings apart by a BbDispatchers
 * value.
 */
package com.tornevia.android.bookbox.common.utils

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(val bbDispatcher:BbDispatchers)
