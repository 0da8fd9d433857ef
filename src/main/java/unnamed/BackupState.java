/*
 * Immutable value holding a backup's storage location, start and finish instants, frequency and
 * target map, with value equality over all five fields. The location and both instants may be null
 * and are compared null-safely. Frequency and targets are dereferenced in equals and hashCode, so
 * they must be non-null.
 */
package unnamed;

import android.net.Uri;

import java.time.Instant;
import java.util.LinkedHashMap;

public final class BackupState {
    public final Uri storageUri;
    public final Instant startTime;
    public final Instant finishTime;
    public final BackupFrequency frequency;
    public final LinkedHashMap targets;

    public BackupState(Uri uri, Instant instant, Instant instant2, BackupFrequency backupFrequency, LinkedHashMap linkedHashMap) {
        // Rejects a null frequency with a NullPointerException before any field is set.
        backupFrequency.getClass();
        this.storageUri = uri;
        this.startTime = instant;
        this.finishTime = instant2;
        this.frequency = backupFrequency;
        this.targets = linkedHashMap;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackupState) {
                BackupState backupState = (BackupState) obj;
                // Frequency is compared by reference, while targets uses map equality, so two maps
                // with the same entries match regardless of insertion order.
                if (ObjectsUtil.areEqual(this.storageUri, backupState.storageUri) && ObjectsUtil.areEqual(this.startTime, backupState.startTime) && ObjectsUtil.areEqual(this.finishTime, backupState.finishTime) && this.frequency == backupState.frequency && this.targets.equals(backupState.targets)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Uri uri = this.storageUri;
        int i = 0;
        // Standard fold with multiplier 31 in field order, where each null field contributes 0.
        int hashCode = (uri == null ? 0 : uri.hashCode()) * 31;
        Instant instant = this.startTime;
        int hashCode2 = (hashCode + (instant == null ? 0 : instant.hashCode())) * 31;
        Instant instant2 = this.finishTime;
        if (instant2 != null) {
            i = instant2.hashCode();
        }
        return this.targets.hashCode() + ((this.frequency.hashCode() + ((hashCode2 + i) * 31)) * 31);
    }

    public final String toString() {
        return "BackupState(storageUri=" + this.storageUri + ", startTime=" + this.startTime + ", finishTime=" + this.finishTime + ", frequency=" + this.frequency + ", targets=" + this.targets + ")";
    }
}
