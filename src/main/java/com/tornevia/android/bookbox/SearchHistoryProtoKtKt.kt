/*
 * Entry points to the builder syntax: searchHistoryProto starts from an empty builder and copy
 * starts from this message's builder. Both run the block on a Dsl and return the built message,
 * and copy leaves its receiver unchanged.
 */
@file:kotlin.jvm.JvmName("SearchHistoryProtoKtKt")

package com.tornevia.android.bookbox

@kotlin.jvm.JvmName("_initializesearchHistoryProto")
public inline fun searchHistoryProto(block: com.tornevia.android.bookbox.SearchHistoryProtoKt.Dsl.() -> kotlin.Unit): com.tornevia.android.bookbox.SearchHistoryProto =
  com.tornevia.android.bookbox.SearchHistoryProtoKt.Dsl._create(com.tornevia.android.bookbox.SearchHistoryProto.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.tornevia.android.bookbox.SearchHistoryProto.copy(block:
    com.tornevia.android.bookbox.SearchHistoryProtoKt.Dsl.() -> kotlin.Unit): com.tornevia.android.bookbox.SearchHistoryProto =
  com.tornevia.android.bookbox.SearchHistoryProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
