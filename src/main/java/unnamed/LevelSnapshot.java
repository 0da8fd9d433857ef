/*
 * Snapshot holding one int level. assignFrom copies the level from another LevelSnapshot, and
 * withTime returns a copy with the same level and the given long passed to the base.
 */
package unnamed;

public final class LevelSnapshot extends SnapshotBase {
    public int level;

    public LevelSnapshot(int level, long j) {
        super(j);
        this.level = level;
    }

    @Override
    public final void assignFrom(SnapshotBase otherSnapshot) {
        otherSnapshot.getClass();
        this.level = ((LevelSnapshot) otherSnapshot).level;
    }

    @Override
    public final SnapshotBase withTime(long time) {
        return new LevelSnapshot(this.level, time);
    }
}
