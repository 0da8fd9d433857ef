/*
 * Maps single-bit inset flags (1 through 128) to edge configs, keeps a separately ordered array of
 * configs, and writes one packed four-part inset into four slots of a layer state. The static
 * block builds both tables once, from the same EdgeConfigs fields.
 */
package unnamed;

public abstract class EdgePadding {
    /**
     * Keys are powers of two from 1 to 128, so each flag bit selects exactly one config.
     */
    public static final DefaultValueType sideMap;
    public static final ConfigDefaults[] sides;

    // Maps inset type flags to their configs
    static {
        DefaultValueType map = new DefaultValueType(8);
        EdgeConfig statusBars = EdgeConfigs.statusBars;
        map.put(1, statusBars);
        EdgeConfig navigationBars = EdgeConfigs.navigationBars;
        map.put(2, navigationBars);
        EdgeConfig captionBar = EdgeConfigs.captionBar;
        map.put(4, captionBar);
        EdgeConfig ime = EdgeConfigs.ime;
        map.put(8, ime);
        EdgeConfig systemGestures = EdgeConfigs.systemGestures;
        map.put(16, systemGestures);
        EdgeConfig mandatorySystemGestures = EdgeConfigs.mandatorySystemGestures;
        map.put(32, mandatorySystemGestures);
        EdgeConfig tappableElement = EdgeConfigs.tappableElement;
        map.put(64, tappableElement);
        EdgeConfig displayCutout = EdgeConfigs.displayCutout;
        map.put(128, displayCutout);
        sideMap = map;
        // The array adds waterfall, which has no flag in sideMap, and orders tappableElement
        // before the gesture configs and ime.
        sides = new ConfigDefaults[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, EdgeConfigs.waterfall, displayCutout};
    }

    // The packed value holds left, top, right and bottom as 16-bit parts
    public static final void applyPadding(LayerState layerState, EdgeSides edgeSides, long j, int i, int i2) {
        // A packed value matching -1L, where every part reads 65535, writes nothing at all.
        if (ContentWrapper.equalsPacked(j, -1L)) {
            return;
        }
        layerState.updateValue(edgeSides.leftIndex(), (int) ((j >>> 48) & 65535));
        layerState.updateValue(edgeSides.topIndex(), (int) ((j >>> 32) & 65535));
        // Right and bottom become far-edge positions: i minus the third part and i2 minus the
        // fourth. For example, i=1080 and a right part of 40 store 1040.
        layerState.updateValue(edgeSides.rightIndex(), i - ((int) ((j >>> 16) & 65535)));
        layerState.updateValue(edgeSides.bottomIndex(), i2 - ((int) (j & 65535)));
    }
}
