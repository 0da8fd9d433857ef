/*
 * On clearing, walks every list stored in the handlers map and tears down each request entry in
 * it. Any running job is cancelled and dropped, and the entry's tracked map is marked cleared,
 * switched off and emptied. The map starts empty at construction and is filled by other code
 * through the public handlers field.
 */
package unnamed;

public final class CancelAllRequests extends CloseableRegistry {
    public final ObjectMap handlers;

    @Override
    public final void onCleared() {
        ReadOnlyObjectMap handlers = this.handlers;
        int[] hashes = handlers.hashes;
        Object[] values = handlers.values;
        long[] metadata = handlers.metadata;
        // lastIndex is the last group of eight control bytes scanned; a metadata array shorter
        // than two longs leaves nothing to visit.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            // Walks the map's control bytes and visits every occupied slot.
            while (true) {
                long controls = metadata[group];
                // The mask is true only when all eight control bytes of the group are empty or
                // deleted, so such groups are skipped whole.
                if ((~controls << 7 & controls & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before lastIndex read 8 slots; for group == lastIndex, ~0 >>> 31 is
                    // 1, so only 7 are read.
                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte is the current slot's control byte, and a value below 128
                        // marks an occupied slot; the shift below brings the next slot's byte
                        // down.
                        if ((0xffL & controls) < 128L) {
                            int index = (group << 3) + slot;
                            int hash = hashes[index];
                            SnapshotStateList entries = (SnapshotStateList) values[index];
                            Object[] content = entries.content;
                            int size = entries.size;
                            for (int i = 0; i < size; i++) {
                                RequestEntry entry = (RequestEntry) content[i];
                                DisposableHandle job = entry.job;
                                if (job != null) {
                                    job.cancel();
                                }
                                // The job field is cleared whether or not a job was set.
                                entry.job = null;
                                TrackedMap map = (TrackedMap) entry.holder.value;
                                map.cleared = true;
                                map.enabled = false;
                                map.clearEntries();
                            }
                        }
                        controls >>= 8;
                    }
                    // A short slot count only happens on the last group, so returning here ends
                    // the walk.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastIndex) {
                    return;
                }
                group++;
            }
        }
    }

    public CancelAllRequests() {
        ObjectMap shared = ConstantHolder.INSTANCE;
        this.handlers = new ObjectMap();
    }
}
