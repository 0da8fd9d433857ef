package unnamed

/**
 * Heat level of one day on the note heat map of the stats screens (HeatMapItem.noteLevel).
 * Level0 is an empty day; level is the value the server sends.
 */
enum class YearLevel(val level: Int) {
    /**
     * Entries are declared in level order, so each ordinal equals its level.
     */
    Level0(0),
    Level1(1),
    Level2(2),
    Level3(3),
}
