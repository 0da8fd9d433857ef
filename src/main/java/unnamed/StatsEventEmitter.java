/*
 * Forwards one value from a callback to a VideoEditorViewModel as a typed event, choosing the
 * event by the integer fixed at construction. Each call casts the argument to the type that kind
 * expects, wraps it in the matching Change event, passes it to onEvent and returns nra.a.
 */
package unnamed;

import java.time.LocalDate;

public final class StatsEventEmitter implements h44 {
    /**
     * 0 to 7 select date, cover, type, media id, alias, title, episode and duration; any other
     * value selects the year event.
     */
    public final int kind;
    public final VideoEditorViewModel sink;

    public StatsEventEmitter(VideoEditorViewModel videoEditorViewModel, int i) {
        this.kind = i;
        this.sink = videoEditorViewModel;
    }

    @Override
    public final Object i(Object obj) {
        nra unit = nra.a;
        final VideoEditorViewModel videoEditorViewModel = this.sink;
        switch (this.kind) {
            case 0:
                LocalDate localDate = (LocalDate) obj;
                // getClass() makes a null argument throw NullPointerException before any event is
                // sent.
                localDate.getClass();
                videoEditorViewModel.onEvent(new ChangeReleaseDate(localDate));
                return unit;
            case 1:
                String str = (String) obj;
                str.getClass();
                videoEditorViewModel.onEvent(new ChangeCover(str));
                return unit;
            case 2:
                VideoType videoType = (VideoType) obj;
                videoType.getClass();
                videoEditorViewModel.onEvent(new ChangeType2(videoType));
                return unit;
            case 3:
                // Unboxing throws on null, and a wrong type throws ClassCastException; kind 3 with
                // 42L sends ChangeMediaId(42).
                long longValue = ((Long) obj).longValue();
                videoEditorViewModel.onEvent(new ChangeMediaId(longValue));
                return unit;
            case 4:
                String str2 = (String) obj;
                str2.getClass();
                videoEditorViewModel.onEvent(new ChangeAlias(str2));
                return unit;
            case 5:
                String str3 = (String) obj;
                str3.getClass();
                videoEditorViewModel.onEvent(new ChangeTitle(str3));
                return unit;
            case 6:
                int intValue = ((Integer) obj).intValue();
                videoEditorViewModel.onEvent(new ChangeEpisode(intValue));
                return unit;
            case 7:
                int intValue2 = ((Integer) obj).intValue();
                videoEditorViewModel.onEvent(new ChangeDuration(intValue2));
                return unit;
            // Any kind outside 0 to 7, such as 8 or -1, sends ChangeYear with the Integer
            // argument.
            default:
                int intValue3 = ((Integer) obj).intValue();
                videoEditorViewModel.onEvent(new ChangeYear(intValue3));
                return unit;
        }
    }
}
