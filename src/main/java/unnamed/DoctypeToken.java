/*
 * Token for a doctype declaration. It collects the name and the public and system identifiers in
 * Navigator buffers, so one instance can be reset and refilled rather than reallocated.
 */
package unnamed;

public final class DoctypeToken extends Token2 {
    public final Navigator name;
    public final Navigator publicIdentifier;
    public final Navigator systemIdentifier;
    public final Navigator pendingValue;
    public boolean forceQuirks;
    public String pubSysKey;

    public DoctypeToken() {
        super(TokenKind.Doctype);
        this.name = new Navigator(0);
        this.pubSysKey = null;
        this.publicIdentifier = new Navigator(0);
        this.systemIdentifier = new Navigator(0);
        this.pendingValue = new Navigator(0);
        this.forceQuirks = false;
    }

    @Override
    public final void reset() {
        // -1 marks the start and end positions as unset, and every buffer and flag returns to its
        // constructor state.
        this.startPos = -1;
        this.endPos = -1;
        this.name.reset();
        this.pubSysKey = null;
        this.publicIdentifier.reset();
        this.systemIdentifier.reset();
        this.pendingValue.reset();
        this.forceQuirks = false;
    }

    @Override
    public final String toString() {
        // Only the name is printed; the identifiers and forceQuirks are left out.
        return "<!doctype " + this.name.buildString() + ">";
    }
}
