package unnamed

/**
 * Kind of a highlight card of the stats screens (HighlightStat.type). The server's type string
 * matches a name ignoring case; anything else is Other.
 */
enum class HighlightType {
    /**
     * A new kind needs a name the server's type string matches ignoring case.
     */
    TopPick,
    Other,
}
