/*
 * Navigation event asking to open the crew editor for one CrewInfo; equality and hashing use only
 * crew, so events for equal crews are interchangeable.
 */
package unnamed;

public final class ShowCrewEditor implements CrewNavigationEvent {
    public final CrewInfo crew;

    public ShowCrewEditor(CrewInfo crew) {
        // getClass() throws NullPointerException on a null crew, so crew is never null afterwards.
        crew.getClass();
        this.crew = crew;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowCrewEditor)) {
            return false;
        } else {
            ShowCrewEditor that = (ShowCrewEditor)other;
            if (!ObjectsUtil.safeEquals(this.crew, that.crew)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.crew.hashCode();
    }

    public String toString() {
        return "ShowCrewEditor(crew=" + this.crew + ")";
    }
}
