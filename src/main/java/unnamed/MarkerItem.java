/*
 * A marker with an optional z-index, a selected flag and separate styles for each state; its type
 * string is always "marker".
 */
package unnamed;

public final class MarkerItem extends BaseMarker implements MarkerContract {
    public Float zIndex;
    public boolean selected;
    public MarkerStyle iconStyle;
    public MarkerStyle hoverStyle;
    public MarkerStyle selectedStyle;
    public MarkerStyle disabledStyle;

    @Override
    public final String getType() {
        return "marker";
    }
}
