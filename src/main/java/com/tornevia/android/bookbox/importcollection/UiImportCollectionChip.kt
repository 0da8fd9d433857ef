/*
 * Pairs an id with a title; chips with equal fields compare equal.
 */
package com.tornevia.android.bookbox.importcollection

data class UiImportCollectionChip(val id: Long, val title: String)
