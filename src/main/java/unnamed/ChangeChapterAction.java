/*
 * Action that carries one string value and is compared, hashed and printed by that value.
 */
package unnamed;

public final class ChangeChapterAction implements Action {
    public final String value;
    
    public ChangeChapterAction(final String value) {
        super();
        this.value = value;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangeChapterAction)) {
            return false;
        }
        ChangeChapterAction other = (ChangeChapterAction) o;
        if (!ObjectsUtil.safeEquals(this.value, other.value)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Unlike equals, which goes through safeEquals, this calls hashCode on value directly, so
        // hashing throws when value is null.
        return this.value.hashCode();
    }
    
    @Override
    public String toString() {
        return ObjectSupport.concat("ChangeChapter(value=", this.value, ")");
    }
}
