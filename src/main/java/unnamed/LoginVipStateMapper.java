/*
 * Suspend lambda that rebuilds a map of UI states, assigning each entry a load state from a login
 * check and a VIP check. The except field picks the variant: 0 maps BVUiState values and attaches
 * cover bitmaps, while any other value maps CalendarUiState values. createCopyWithArgs builds a
 * fresh instance with the same repository and variant, sets its three fields from the arguments,
 * and then runs mapEntries at once. mapEntries reads those fields, so they must be set before it
 * runs.
 */
package unnamed;

import android.graphics.Bitmap;

import java.time.YearMonth;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LoginVipStateMapper extends SuspendLambda implements DetailWriter {

    /**
     * Source map whose keys are kept unchanged in the result, in the source's iteration order.
     */
    public Map entries;
    public Check vipChecker;
    /**
     * Bitmaps keyed by each entry's cover value. Variant 0 reads it to attach a bitmap.
     */
    public Map bitmapMap;
    /**
     * 0 selects the BVUiState mapping, and any other value selects the CalendarUiState mapping.
     */
    public final int except;
    public final BookBoxRepository2 vip;

    public LoginVipStateMapper(BookBoxRepository2 vip, Continuation continuation, int except) {
        super(4, continuation);
        this.except = except;
        this.vip = vip;
    }

    @Override
    public final Object createCopyWithArgs(Object obj, Object obj2, Object obj3, Object obj4) {

            // Both branches are identical except for the variant passed on; any nonzero value
            // makes a copy with variant 1.
            switch (except) {
                case 0: {

                    LoginVipStateMapper copy = new LoginVipStateMapper(this.vip, (Continuation) obj4, 0);

                    copy.entries = (Map) obj;
                    copy.vipChecker = (Check) obj2;
                    copy.bitmapMap = (Map) obj3;
                    // UnitValue.INSTANCE is the result handed to mapEntries, which passes it to
                    // throwIfFailure before any mapping.
                    return copy.mapEntries(UnitValue.INSTANCE);

                }
                default: {

                    LoginVipStateMapper copy = new LoginVipStateMapper(this.vip, (Continuation) obj4, 1);

                    copy.entries = (Map) obj;
                    copy.vipChecker = (Check) obj2;
                    copy.bitmapMap = (Map) obj3;
                    return copy.mapEntries(UnitValue.INSTANCE);

                }

            }
    }

    @Override
    public final Object mapEntries(Object obj) {

        if (except == 0) {

            Map entries = this.entries;
            Check check = this.vipChecker;
            Map map = this.bitmapMap;
            ComposeUtils2.throwIfFailure(obj);
            // A LinkedHashMap keeps the output in the same key order as the source map.
            Map linkedHashMap = new LinkedHashMap(RangesKt.mapCapacity(entries.size()));
            for (Object obj2 : entries.entrySet()) {
                Object key = ((Map.Entry) obj2).getKey();
                BVUiState bVUiState = (BVUiState) ((Map.Entry) obj2).getValue();
                // If isLoading is false the state is NeedLogin. Otherwise it is NeedVip when the
                // check reports no VIP, and Success when it does. The result depends only on vip
                // and check, yet it is recomputed for each entry.
                LoadState loadState = !BookBoxRepository2.isLoading(vip) ? LoadState.NeedLogin : !check.isVip() ? LoadState.NeedVip : LoadState.Success;
                // For a cover that has no key in the map, the bitmap is null.
                Bitmap bitmap = (Bitmap) map.get(((BVUiState) ((Map.Entry) obj2).getValue()).cover);
                // Each getClass call throws NullPointerException for a null value before the new
                // state is built, so one null field stops the whole mapping.
                loadState.getClass();
                bVUiState.yearMonth.getClass();
                bVUiState.items.getClass();
                bVUiState.resourceType.getClass();
                bVUiState.title.getClass();
                bVUiState.cover.getClass();

                // Only the load state and the bitmap change; every other field is copied from the
                // old entry.
                linkedHashMap.put(key, new BVUiState(
                        loadState,
                        bVUiState.yearMonth,
                        bVUiState.items,
                        bVUiState.resourceType,
                        bVUiState.id,
                        bVUiState.title,
                        bVUiState.cover,
                        bitmap,
                        bVUiState.alpha
                ));

            }
            return linkedHashMap;
        } else {
                // Copy mask: keeps each entry's alpha, takes state and covers from here
                int i = 0x2e;
                Map entries = this.entries;
                Check check = this.vipChecker;
                Map map = this.bitmapMap;
                ComposeUtils2.throwIfFailure(obj);
                Map linkedHashMap = new LinkedHashMap(RangesKt.mapCapacity(entries.size()));
                for (Object obj2 : entries.entrySet()) {
                    Object key = ((Map.Entry) obj2).getKey();
                    CalendarUiState calendarUiState = (CalendarUiState) ((Map.Entry) obj2).getValue();
                    LoadState loadState = !BookBoxRepository2.isLoading(this.vip) ? LoadState.NeedLogin : !check.isVip() ? LoadState.NeedVip : LoadState.Success;
                    if ((i & 1) != 0) {
                        loadState = calendarUiState.status;
                    }
                    YearMonth yearMonth = calendarUiState.yearMonth;
                    String str = calendarUiState.headerTitle;
                    List list = calendarUiState.items;
                    Map covers;
                    if ((i & 16) != 0) {
                        covers = calendarUiState.covers;
                    } else {
                        covers = map;
                    }
                    float f = (i & 32) != 0 ? calendarUiState.alpha : 0.0f;
                    // Null checks run before construction, so a null header title, list or covers
                    // map throws and the map is not finished.
                    calendarUiState.getClass();
                    loadState.getClass();
                    yearMonth.getClass();
                    str.getClass();
                    list.getClass();
                    covers.getClass();

                    linkedHashMap.put(key, new CalendarUiState(
                            loadState,
                            yearMonth,
                            str,
                            list,
                            covers,
                            f

                    ));
                }
                return linkedHashMap;
        }
    }

}
