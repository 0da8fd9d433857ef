/*
 * Holds a presence state and two flags, and refuses construction when both flags are true. The
 * static block fills NONE and builds three more instances, each used only for the check.
 */
package unnamed;

public class PresenceRequirement {
   public final PresenceState presence;
   public final boolean hasValue;
   public final boolean hasDefault;
    public static final PresenceSpecValue NONE;

    static {
        PresenceState present = PresenceState.PRESENT;
        NONE = new PresenceSpecValue(false, false, -1, present);
        // Built only to run the constructor's requirement check.
        new PresenceRequirement(true, false, -1, present);
        // These two are likewise discarded right away, and both pass the check because hasValue is
        // false.
        new PresenceRequirement(false, true, 76, present);
        new PresenceRequirement(false, true, 64, present);
    }

   public PresenceRequirement(boolean hasValue, boolean hasDefault, int maxRetries, PresenceState presence) {
        this.presence = presence;
        this.hasValue = hasValue;
        this.hasDefault = hasDefault;
       if (hasValue && hasDefault) {
        	Preconditions2.failRequirement("Failed requirement.");
        	// If failRequirement returns normally, throwing null raises a NullPointerException, so
        	// construction never completes with both flags set.
        	throw null;
       }
   }
}
