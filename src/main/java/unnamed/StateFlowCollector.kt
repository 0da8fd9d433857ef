/*
 * Collects one of two ReviewHelper flows through distinctValues: index 0 uses uiState, and any
 * other index uses inputState with collector tag 1.
 */
package unnamed

class StateFlowCollector(
    val index: Int,
    val factory: ReviewHelper
) {

    suspend operator fun invoke() {
        if (index == 0) {
            FlowSource.distinctValues(
                ResultListener(factory.uiState, 10)
            ).collect(ReviewStateCollector(factory, 0))
        } else {
            FlowSource.distinctValues(
                ResultListener(factory.inputState, 11)
            ).collect(ReviewStateCollector(factory, 1))
        }
    }
}
