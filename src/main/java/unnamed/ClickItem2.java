/*
 * An item event carrying one payload. Equality depends on the payload alone, and hashing calls the
 * payload's hashCode directly, so a null item cannot be hashed. toString prints it as
 * ClickItem(item=...).
 */
package unnamed;

public final class ClickItem2 implements ItemEvent
{
    public final Payload item;
    
    public ClickItem2(final Payload item) {
        this.item = item;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClickItem2)) {
            return false;
        }
        final ClickItem2 clickItem2 = (ClickItem2)o;
        return ComposeUtils.safeEquals(this.item, clickItem2.item);
    }
    
    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }
    
    @Override
    public final String toString() {
        return "ClickItem(item=" + this.item + ")";
    }
}
