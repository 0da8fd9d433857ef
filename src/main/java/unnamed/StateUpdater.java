/*
 * Single-argument callback that reads state and writes to output, with behaviour chosen by
 * variant. Variant 0 fills a lazy list scope with one item per EpisodeEntry plus a trailing
 * button. Variants 1, 2, 4 and the default turn a START or END boundary into a picker request
 * seeded from the matching date or time. Variant 3 pairs the current list with a search string.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

public final class StateUpdater implements UnaryFunction {
    public final int variant;
    public final MutableValue output;
    public final ListState state;

    public StateUpdater(int i, MutableValue mutableValue, ListState listState) {
        this.variant = i;
        this.state = listState;
        this.output = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants above 4, and negative ones, all take the default time-range branch.
        switch (variant) {
            case 0:
                ItemListScope scope = (ItemListScope) obj;
                scope.getClass();
                List list = (List) this.state.getValue();
                // Items are keyed by their index as a string ("0", "1", ...), and the button by
                // "btn", which cannot collide with a numeric key.
                int i = 0;
                for (Object item : list) {
                    int i2 = i + 1;
                    // Guards against the counter wrapping past Integer.MAX_VALUE into negatives;
                    // throwIndexOverflow is called before any item gets such an index.
                    if (i < 0) {
                        DashboardLayout.throwIndexOverflow();
                        throw null;
                    }
                    EpisodeEntry data = (EpisodeEntry) item;
                    ItemListScope.item(scope, String.valueOf(i), new ComposableLambda9(1945578275, true, new EntryContentLambda(data, 0)), 2);
                    i = i2;
                }
                // The button lambda captures output.
                ItemListScope.item(scope, "btn", new ComposableLambda9(1704011771, true, new ButtonContentLambda(output, 0)), 2);
                return UnitValue.INSTANCE;
            case 1:
                TimeBoundary boundary = (TimeBoundary) obj;
                boundary.getClass();
                LocalTime time;
                // START reads startTime and END reads endTime from ReadingTimeEditorUiState; any
                // other value goes to noWhenBranchMatched.
                switch (boundary) {
                    case START:
                        time = ((ReadingTimeEditorUiState) state.getValue()).startTime;
                        break;
                    case END:
                        time = ((ReadingTimeEditorUiState) state.getValue()).endTime;
                        break;
                    default:
                        Preconditions2.noWhenBranchMatched();
                        return null;
                }

                // The ShowTimePicker written to output carries both the boundary and its current
                // time.
                output.setValue(new ShowTimePicker(boundary, time));
                return UnitValue.INSTANCE;
            case 2:
                TimeBoundary boundary2 = (TimeBoundary) obj;
                boundary2.getClass();
                LocalDate date;
                // Same as case 1, but with the editor state's dates and a ShowDatePicker.
                switch (boundary2) {
                    case START:
                        date = ((ReadingTimeEditorUiState) state.getValue()).startDate;
                        break;
                    case END:
                        date = ((ReadingTimeEditorUiState) state.getValue()).endDate;
                        break;
                    default:
                        Preconditions2.noWhenBranchMatched();
                        return null;
                }

                output.setValue(new ShowDatePicker(boundary2, date));
                return UnitValue.INSTANCE;
            case 3:
                String str = (String) obj;
                str.getClass();
                // Pairs the list that state holds at call time with the new query.
                output.setValue(new ListSearchState((List) state.getValue(), str));
                return UnitValue.INSTANCE;
            case 4:
                TimeBoundary boundary3 = (TimeBoundary) obj;
                boundary3.getClass();
                LocalDate date2;
                // Case 4 and the default read TimeRangeUiState instead of the editor state: case 4
                // its dates, the default its times.
                switch (boundary3) {
                    case START:
                        date2 = ((TimeRangeUiState) state.getValue()).startDate;
                        break;
                    case END:
                        date2 = ((TimeRangeUiState) state.getValue()).endDate;
                        break;
                    default:
                        Preconditions2.noWhenBranchMatched();
                        return null;
                }

                output.setValue(new ShowDatePicker(boundary3, date2));
                return UnitValue.INSTANCE;
            default:
                TimeBoundary boundary4 = (TimeBoundary) obj;
                boundary4.getClass();
                LocalTime time2;
                switch (boundary4) {
                    case START:
                        time2 = ((TimeRangeUiState) state.getValue()).startTime;
                        break;
                    case END:
                        time2 = ((TimeRangeUiState) state.getValue()).endTime;
                        break;
                    default:
                        Preconditions2.noWhenBranchMatched();
                        return null;
                }

                output.setValue(new ShowTimePicker(boundary4, time2));
                return UnitValue.INSTANCE;
        }
    }
}
