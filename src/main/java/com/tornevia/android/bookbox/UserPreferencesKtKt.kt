/*
 * Builds UserPreferences messages with UserPreferencesKt.Dsl: the first function wraps an empty
 * builder, runs the block, then builds the message.
 */
@file:kotlin.jvm.JvmName("UserPreferencesKtKt")

package com.tornevia.android.bookbox

/**
 * Generated Protobuf-DSL class for the type
 * [com.tornevia.android.bookbox.UserPreferences]
 */
@kotlin.jvm.JvmName("-initializeuserPreferences")
public inline fun userPreferences(block: com.tornevia.android.bookbox.UserPreferencesKt.Dsl.() -> kotlin.Unit): com.tornevia.android.bookbox.UserPreferences =
  com.tornevia.android.bookbox.UserPreferencesKt.Dsl._create(com.tornevia.android.bookbox.UserPreferences.newBuilder()).apply { block() }._build()

/**
 * Same flow but seeded from toBuilder, so only the fields the block assigns differ from this
 * message.
 */
public inline fun UserPreferences.copy(block: com.tornevia.android.bookbox.UserPreferencesKt.Dsl.() -> kotlin.Unit): com.tornevia.android.bookbox.UserPreferences =
  com.tornevia.android.bookbox.UserPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
