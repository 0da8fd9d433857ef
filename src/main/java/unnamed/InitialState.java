/*
 * Value tag holding a tv id and a list of collection ids, compared and printed by both fields.
 */
package unnamed;

import java.util.List;

public final class InitialState implements StateTag {
    public final long tvId;
    
    public final List collectionIds;
    
    public InitialState(final long tvId, final List collectionIds) {
        super();
        this.tvId = tvId;
        this.collectionIds = collectionIds;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InitialState)) {
            return false;
        }
        InitialState other = (InitialState) o;
        if (this.tvId != other.tvId) {
            return false;
        }
        if (!ObjectsUtil.safeEquals(this.collectionIds, other.collectionIds)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Uses the usual 31-based combination. Unlike equals, which uses safeEquals, this calls
        // hashCode on the list directly, so a null list throws here.
        return 31 * Long.hashCode(this.tvId) + this.collectionIds.hashCode();
    }
    
    @Override
    public String toString() {
        // For id 5 and a list printing as [1, 2], this yields Initial(tvId=5, collectionIds=[1,
        // 2]).
        return "Initial(tvId=" + this.tvId + ", collectionIds=" + this.collectionIds + ')';
    }
}
