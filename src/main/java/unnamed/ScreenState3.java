/*
 * Pairs a ScreenData with a TaskJob, and both fields are set once in the constructor.
 */
package unnamed;

public final class ScreenState3 {
    public final ScreenData state;
    public final TaskJob resources;

    public ScreenState3(ScreenData data, TaskJob taskJob) {
        this.state = data;
        this.resources = taskJob;
    }
}
