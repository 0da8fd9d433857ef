/*
 * Builds a fixed, ordered list of 23 stage objects in the constructor. Each stage is set up with
 * constant values before it is appended, and the list ends with the shared END marker. Four of the
 * stages are also held in fields, so code that changes them through a field changes the same entry
 * in the list.
 */
package unnamed;

import java.util.ArrayList;

public final class CodecPipeline {
    public static final Logger log = LoggerInit.getLogger(CodecPipeline.class);
    /**
     * Holds the stages in insertion order. The initial capacity of 32 covers all 23 entries
     * without resizing.
     */
    public final ArrayList stages;
    public final AggregateStage decoderState;
    public final DimensionsStage decompressor;
    public final RowStage payloadReader;
    /**
     * The only non-final field. It is null until the window stage is built and then points to that
     * same list entry.
     */
    public WindowStage writer;

    public CodecPipeline() {
        // Created first but appended only after the settings stage.
        ProtectionStage protectionStage = new ProtectionStage();
        writer = null;
        // Created early but appended second to last, after the selection stage and just before
        // END.
        AggregateStage chunkAccumulator = new AggregateStage(1);

        ArrayList arraylist = new ArrayList<>(32);
        log.getClass();
        HeaderStage header = new HeaderStage(1);
        header.version = 1536;
        header.type = 16;
        header.build = 3515;
        header.year = 1996;
        header.history = 193;
        header.requiredVersion = 6;
        arraylist.add(header);

        ValueStage valueStage2 = new ValueStage(2);
        valueStage2.value = 1;
        arraylist.add(valueStage2);

        ValueStage valueStage1 = new ValueStage(1);
        valueStage1.value = 100;
        arraylist.add(valueStage1);

        ValueStage valueStage10 = new ValueStage(10);
        valueStage10.value = 1;
        arraylist.add(valueStage10);

        FlagStage flagStage = new FlagStage(false);
        arraylist.add(flagStage);

        MarkerStage markerStage6 = new MarkerStage(6);
        arraylist.add(markerStage6);

        ValueStage valueStage11 = new ValueStage(11);
        valueStage11.value = 1;
        arraylist.add(valueStage11);

        ValueStage valueStage9 = new ValueStage(9);
        valueStage9.value = 0;
        arraylist.add(valueStage9);

        ValueStage valueStage8 = new ValueStage(8);
        valueStage8.value = 0;
        arraylist.add(valueStage8);

        ValueStage valueStage5 = new ValueStage(5);
        valueStage5.value = 1;
        arraylist.add(valueStage5);

        MarkerStage markerStage8 = new MarkerStage(8);
        arraylist.add(markerStage8);

        ValueStage valueStage4 = new ValueStage(4);
        valueStage4.value = 255;
        arraylist.add(valueStage4);

        FlagPairStage flagPairStage = new FlagPairStage(1);
        flagPairStage.firstFlags = 4;
        flagPairStage.secondFlags = -63;
        arraylist.add(flagPairStage);

        SettingsStage settingsStage = new SettingsStage();
        arraylist.add(settingsStage);

        arraylist.add(protectionStage);

        WidthStage widthStage = new WidthStage(1);
        widthStage.width = 8;
        arraylist.add(widthStage);

        // The aggregate stage built with argument 0 is both a list entry and the decoderState
        // field, so the two refer to one object.
        AggregateStage columnAggregate = new AggregateStage(0);
        arraylist.add(columnAggregate);
        decoderState = columnAggregate;

        // Row and column bounds both span 0 to 1.
        DimensionsStage dimensions = new DimensionsStage(1);
        dimensions.firstColumn = 0;
        dimensions.lastRow = 1;
        dimensions.firstRow = 0;
        dimensions.lastColumn = 1;
        decompressor = dimensions;
        arraylist.add(decompressor);

        payloadReader = new RowStage();
        arraylist.add(payloadReader);

        WindowStage windowStage = new WindowStage(1);
        windowStage.options = 1718;
        windowStage.headerColor = 64;
        writer = windowStage;
        arraylist.add(windowStage);

        SelectionStage selectionStage = new SelectionStage(2);
        arraylist.add(selectionStage);

        arraylist.add(chunkAccumulator);

        // END closes the list as its last entry.
        MarkerStage endMarker = MarkerStage.END;
        arraylist.add(endMarker);

        stages = arraylist;
    }
}
