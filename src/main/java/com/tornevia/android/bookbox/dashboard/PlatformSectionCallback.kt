/*
 * Stores a callback taking a section string; its body does nothing with it.
 */
package com.tornevia.android.bookbox.dashboard

val PlatformSectionCallback = { item: String ->
    //ignore
}
