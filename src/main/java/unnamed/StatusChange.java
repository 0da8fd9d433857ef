/*
 * Event carrying a new video status; equality uses the identity of the status value.
 */
package unnamed;

public final class StatusChange implements StatusEvent {
    public final VideoStatus status;

    public StatusChange(VideoStatus videoStatus) {
        // getClass() rejects a null status with a NullPointerException.
        videoStatus.getClass();
        this.status = videoStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StatusChange) && this.status == ((StatusChange) obj).status;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeStatus(status=" + this.status + ")";
    }
}
