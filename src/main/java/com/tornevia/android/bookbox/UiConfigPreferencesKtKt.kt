/*
 * Builds UiConfigPreferences messages through the Dsl: uiConfigPreferences starts from an empty
 * builder, runs the block on a Dsl wrapping it and returns the built message.
 */
@file:kotlin.jvm.JvmName("UiConfigPreferencesKtKt")

package com.tornevia.android.bookbox

/**
 * Generated Protobuf-DSL class for the type
 * [com.tornevia.android.bookbox.UiConfigPreferences]
 */
@kotlin.jvm.JvmName("-initializeuiConfigPreferences")
public inline fun uiConfigPreferences(block: com.tornevia.android.bookbox.UiConfigPreferencesKt.Dsl.() -> kotlin.Unit): com.tornevia.android.bookbox.UiConfigPreferences =
  com.tornevia.android.bookbox.UiConfigPreferencesKt.Dsl._create(com.tornevia.android.bookbox.UiConfigPreferences.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder, so fields the block leaves alone keep this message's values, and the
 * receiver itself is not changed.
 */
public inline fun UiConfigPreferences.copy(block: com.tornevia.android.bookbox.UiConfigPreferencesKt.Dsl.() -> kotlin.Unit): com.tornevia.android.bookbox.UiConfigPreferences =
  com.tornevia.android.bookbox.UiConfigPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
