/*
 * Runs one of two actions on a BatchInsertReadingTimeViewModel for a ReadingTimeEntry, chosen by
 * index. Index 0 records the entry as saveJob and starts a SuspendWorker2 through o91.F. Any other
 * index replaces stateFlow's value with one derived from an EntryIdMatcher on the entry's id. Both
 * return nra.a.
 */
package unnamed;

import java.util.UUID;

public final class ViewModelTask implements w34 {
    public final int index;
    public final BatchInsertReadingTimeViewModel viewModel;
    public final ReadingTimeEntry param;

    public ViewModelTask(BatchInsertReadingTimeViewModel viewModel, ReadingTimeEntry param, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.param = param;
    }

    @Override
    public final Object a() {
        int index = this.index;
        nra unit = nra.a;
        ReadingTimeEntry param = this.param;
        BatchInsertReadingTimeViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                // saveJob already holds this entry by the time o91.F is called.
                viewModel.saveJob = param;
                o91.F(mrb.a(viewModel), null, null, new SuspendWorker2(viewModel, param, null, 29), 3);
                return unit;
            default:
                UUID id = param.id;
                lg9 stateFlow = viewModel.stateFlow;
                Object value;
                // Reads the current value, derives a new one through u1.e with an EntryIdMatcher
                // of kind 1, and repeats both steps until stateFlow.h returns true. The value must
                // be a u1, or the cast fails.
                do {
                    value = stateFlow.getValue();
                }
                while (!stateFlow.h(value, ((u1) value).e(new EntryIdMatcher(id, 1))));

                return unit;
        }
    }
}
