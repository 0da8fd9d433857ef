/*
 * Reads a ListState when invoked and converts its value according to kind, which is fixed at
 * construction. Most kinds, and any unlisted kind, return a SearchState snapshot. The rest wrap
 * text in a new state, rewrap a packed MediaId, or read a number as a float or as a positive
 * check.
 */
package unnamed;

public final class StateValueProvider implements ActionCallback2 {
    public final int kind;
    public final ListState state;

    public StateValueProvider(ListState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Every case outside 20 to 23 assumes state is non-null and holds the type it casts to; a
     * wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        ListState state = this.state;
        switch (this.kind) {
            case 0:
                return ((SearchState) state.getValue()).snapshot();
            case 1:
                return ((SearchState) state.getValue()).snapshot();
            case 2:
                return ((SearchState) state.getValue()).snapshot();
            case 3:
                return ((SearchState) state.getValue()).snapshot();
            case 4:
                return ((SearchState) state.getValue()).snapshot();
            case 5:
                // Kinds 5 and 12 build a fresh state from InputValue.text, and kind 7 builds one
                // from the String value itself.
                return ComposeUtils2.newState(((InputValue) state.getValue()).text);
            case 6:
                return ((SearchState) state.getValue()).snapshot();
            case 7:
                return ComposeUtils2.newState((String) state.getValue());
            case 8:
                return ((SearchState) state.getValue()).snapshot();
            case 9:
                return ((SearchState) state.getValue()).snapshot();
            case 10:
                return ((SearchState) state.getValue()).snapshot();
            case 11:
                return ((SearchState) state.getValue()).snapshot();
            case 12:
                return ComposeUtils2.newState(((InputValue) state.getValue()).text);
            case 13:
                return ((SearchState) state.getValue()).snapshot();
            case 14:
                return ((Number) state.getValue()).floatValue();
            case 15:
                return ((SearchState) state.getValue()).snapshot();
            case 16:
                return ((SearchState) state.getValue()).snapshot();
            case 17:
                return ((SearchState) state.getValue()).snapshot();
            case 18:
                // Kinds 18 and 19 return a new MediaId carrying the same packed value.
                return new MediaId(((MediaId) state.getValue()).packedValue);
            case 19: {
                OffsetConverter converter = OffsetConverters.SAFE_OFFSET;
                return new MediaId(((MediaId) state.getValue()).packedValue);
            }
            case 20:
                // Kinds 20 to 23 accept a null state. Kind 20 answers whether the float is
                // positive, so null gives false; kind 21 falls back to 1.0, and kinds 22 and 23
                // fall back to 0.0.
                return (state != null ? ((Number) state.getValue()).floatValue() : 0.0F) > 0.0F;
            case 21:
                return state != null ? ((Number) state.getValue()).floatValue() : 1.0F;
            case 22:
                return state != null ? ((Number) state.getValue()).floatValue() : 0.0F;
            case 23:
                return state != null ? ((Number) state.getValue()).floatValue() : 0.0F;
            case 24:
                // This is the same positive check as kind 20: a state holding 0.5 gives true,
                // while 0 or null gives false.
                return (state != null ? ((Number) state.getValue()).floatValue() : 0.0F) > 0.0F;
            case 25:
                return ((SearchState) state.getValue()).snapshot();
            case 26:
                return ComposeUtils2.newState(((VideoExcerptFilter) state.getValue()).value);
            case 27:
                return ((SearchState) state.getValue()).snapshot();
            // Unknown kinds, negative ones included, fall back to the SearchState snapshot.
            default:
                return ((SearchState) state.getValue()).snapshot();
        }
    }
}
