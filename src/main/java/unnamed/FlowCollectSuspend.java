package unnamed;

public final class FlowCollectSuspend extends og2 {
    public Object result;
    public int label;
    public final ScheduleApiClient owner;

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call so queryTeachers continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryTeachers(null, this);
    }

    public FlowCollectSuspend(ScheduleApiClient scheduleApiClient, og2 continuation) {
        super(continuation);
        this.owner = scheduleApiClient;
    }
}
