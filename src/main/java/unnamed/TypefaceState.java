package unnamed;

import android.graphics.Typeface;

public final class TypefaceState implements ListState {
    public final Object typeface;
    public final boolean isLoaded;

    public TypefaceState(Typeface typeface) {
        this.typeface = typeface;
        this.isLoaded = true;
    }

    @Override // unnamed.ListState
    public final Object getValue() {
        return this.typeface;
    }
}
