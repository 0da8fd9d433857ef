/*
 * Creates UserTimerConfigProto messages from a block run against UserTimerConfigProtoKt.Dsl,
 * starting either from empty defaults or, via copy, from an existing message.
 */
@file:kotlin.jvm.JvmName("UserTimerConfigProtoKtKt")

package com.tornevia.android.bookbox

/**
 * Generated Protobuf-DSL class for the type
 * [com.tornevia.android.bookbox.UserTimerConfigProto]
 */
@kotlin.jvm.JvmName("-initializeuserTimerConfigProto")
public inline fun userTimerConfigProto(block: com.tornevia.android.bookbox.UserTimerConfigProtoKt.Dsl.() -> kotlin.Unit): com.tornevia.android.bookbox.UserTimerConfigProto =
  com.tornevia.android.bookbox.UserTimerConfigProtoKt.Dsl._create(com.tornevia.android.bookbox.UserTimerConfigProto.newBuilder()).apply { block() }._build()

/**
 * toBuilder seeds the builder with this message's fields, so copy { durationSecond = 60 } returns
 * a message equal to the original except for durationSecond.
 */
public inline fun UserTimerConfigProto.copy(block: com.tornevia.android.bookbox.UserTimerConfigProtoKt.Dsl.() -> kotlin.Unit): com.tornevia.android.bookbox.UserTimerConfigProto =
  com.tornevia.android.bookbox.UserTimerConfigProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
