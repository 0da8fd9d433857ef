/*
 * Pairs a Resources object with a Theme as a value key. Two keys are equal when their Resources
 * are equal and their themes are equal or both null. hashCode combines the same two fields, so
 * equal keys hash alike.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ThemedResourcesKey  themedResourcesKey = (ThemedResourcesKey) obj;
        // resources is dereferenced directly, so a key holding null resources throws
        // NullPointerException here; theme may be null on either side.
        return this.resources.equals(themedResourcesKey.resources) && Objects.equals(this.theme, themedResourcesKey.theme);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
