/*
 * Runs one of two suspended steps chosen by caseIndex. Case 0 rebuilds a ShowHolder with the cover
 * style number, position and selected flag and returns the built copy. Any other index animates an
 * AnimationRunner and returns Unit.
 */
package unnamed

class ScaleAnimationContinuation(
    val caseIndex: Int,
    val position: Int,
    val selected: Boolean,
    val receiver: Any,
    val option: Any,
) {

    suspend fun run(): Any? {
        return when (caseIndex) {
            0 -> {
                val copy = (receiver as ShowHolder).toBuilder()
                val style = (option as CoverStyle).number
                copy.setCoverStyleValue(style)
                copy.setCalendarChartCoverMode(position)
                copy.setShowPlatformRating(selected)
                copy.build()
            }
            else -> {
                val anim = receiver as AnimationRunner
                // A selected item animates to scale 1f and an unselected one to 0.8f.
                anim.animate(
                    if (selected) 1f else 0.8f,
                    option as AnimationSpec2,
                )
                Unit
            }
        }
    }
}
