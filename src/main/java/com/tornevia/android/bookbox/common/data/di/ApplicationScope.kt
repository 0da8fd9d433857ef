/*
 * Qualifier marking the application-wide CoroutineScope binding; runtime retention keeps it
 * visible to reflection.
 */
package com.tornevia.android.bookbox.common.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
