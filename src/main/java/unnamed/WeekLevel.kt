package unnamed

/**
 * Heat level of one day on the watching heat map of the stats screens (HeatMapItem.watchingLevel).
 * Level0 is an empty day; level is the value the server sends.
 */
enum class WeekLevel(val level: Int) {
    /**
     * Entries are declared in level order, so each ordinal equals its level.
     */
    Level0(0),
    Level1(1),
    Level2(2),
    Level3(3),
}
