/*
 * Turns one week-calendar view model into zero-argument actions chosen by an integer code. Codes 0
 * and 1 move the selected date a week back or forward through selectWeek, and 2 and 3 call
 * setLoading. The remaining codes write isLoading or isRefreshing directly. Every branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.time.LocalDate;

public final class DateAndFlagActions implements ActionCallback2 {
    public final int action;
    public final WeekCalendarViewModel viewModel;

    public DateAndFlagActions(WeekCalendarViewModel weekCalendarViewModel, int i) {
        this.action = i;
        this.viewModel = weekCalendarViewModel;
    }

    @Override // unnamed.ActionCallback2
    public final Object invoke() {
        int i = this.action;
        UnitValue unitValue = UnitValue.INSTANCE;
        WeekCalendarViewModel weekCalendarViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Subtracting seven days keeps the weekday, so the date handed to selectWeek falls
                // in the preceding week; getClass only guards against null.
                LocalDate minusDays = ((LocalDate) weekCalendarViewModel.selectedDate.getValue()).minusDays(7L);
                minusDays.getClass();
                weekCalendarViewModel.selectWeek(minusDays);
                return unitValue;
            case 1:
                LocalDate plusDays = ((LocalDate) weekCalendarViewModel.selectedDate.getValue()).plusDays(7L);
                plusDays.getClass();
                weekCalendarViewModel.selectWeek(plusDays);
                return unitValue;
            case 2:
                weekCalendarViewModel.setLoading(true);
                return unitValue;
            case 3:
                weekCalendarViewModel.setLoading(false);
                return unitValue;
            case 4:
                MutableStateFlow mutableStateFlow = weekCalendarViewModel.isLoading;
                Object value;
                // Compare-and-set loop: read the current value, cast it to Boolean and retry until
                // the swap to TRUE succeeds, so the write lands even if another writer changes the
                // value between the read and the set.
                do {
                    value = mutableStateFlow.getValue();
                    ((Boolean) value).booleanValue();
                } while (!mutableStateFlow.compareAndSet(value, Boolean.TRUE));
                return unitValue;
            case 5:
                // Code 5 does the same for isRefreshing; code 6 and the default repeat the pattern
                // with FALSE for isLoading and isRefreshing.
                MutableStateFlow mutableStateFlow2 = weekCalendarViewModel.isRefreshing;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                    ((Boolean) value2).booleanValue();
                } while (!mutableStateFlow2.compareAndSet(value2, Boolean.TRUE));
                return unitValue;
            case 6:
                MutableStateFlow mutableStateFlow3 = weekCalendarViewModel.isLoading;
                Object value3;
                do {
                    value3 = mutableStateFlow3.getValue();
                    ((Boolean) value3).booleanValue();
                } while (!mutableStateFlow3.compareAndSet(value3, Boolean.FALSE));
                return unitValue;
            default:
                MutableStateFlow mutableStateFlow4 = weekCalendarViewModel.isRefreshing;
                Object value4;
                do {
                    value4 = mutableStateFlow4.getValue();
                    ((Boolean) value4).booleanValue();
                } while (!mutableStateFlow4.compareAndSet(value4, Boolean.FALSE));
                return unitValue;
        }
    }
}
