/*
 * Status holding an int code whose toString reports IN_PROGRESS for 0 and SUCCESS for any other
 * value.
 */
package unnamed;

public final class TaskStatus extends StatusBase {
    public final int code;

    public TaskStatus(int i) {
        super();
        this.code = i;
    }

    @Override
    public final String toString() {
        int i = this.code;
        return i != 0 ? "SUCCESS" : "IN_PROGRESS";
    }
}
