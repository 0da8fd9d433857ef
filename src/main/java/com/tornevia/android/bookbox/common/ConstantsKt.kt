/*
 * Top-level message constant, exposed to Java through the ConstantsKt class name.
 */
@file:JvmName("ConstantsKt")

package com.tornevia.android.bookbox.common

const val ERR_REPEATING_COLLECTION_EMPTY = "Cannot get repeated item from empty collection."
