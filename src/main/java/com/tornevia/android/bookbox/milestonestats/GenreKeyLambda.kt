/*
 * Builds an item key from the whole pair.
 */
package com.tornevia.android.bookbox.milestonestats

private object GenreKeyLambda : Function1<Pair<String, String>, Any> {
    /**
     * Pair("a", "b") gives "genre_(a, b)".
     */
    override fun invoke(pair: Pair<String, String>): Any = "genre_$pair"
}
