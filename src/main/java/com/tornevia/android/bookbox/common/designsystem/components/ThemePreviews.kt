/*
 * Declares a member-less annotation whose uses stay visible to runtime reflection.
 */
package com.tornevia.android.bookbox.common.designsystem.components

@Retention(AnnotationRetention.RUNTIME)
annotation class ThemePreviews
