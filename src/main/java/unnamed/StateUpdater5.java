/*
 * Writes into one MutableState on behalf of many callers, the selector given at construction
 * choosing how the argument is treated. Most branches null-check the argument and store it as is;
 * some wrap it in an editor or menu event, one stores the negated Boolean, one stores a MediaId
 * derived from an OwnerHost, and one does not write at all but calls the function held in the
 * state. Every branch returns the shared UnitValue.
 */
package unnamed;

import android.webkit.WebView;

public final class StateUpdater5 implements Function1 {
    /**
     * Values 0 to 28 have their own case; any other value falls to the default, which wraps an
     * EpisodeHost in ShowEpisodeMenu.
     */
    public final int selector;
    public final MutableState state;

    public StateUpdater5(MutableState mutableState, int i) {
        this.selector = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unitValue;
            case 1:
                ((WebView) obj).getClass();
                mutableState.setValue((WebView) obj);
                return unitValue;
            case 2:
                String targetPackageName = (String) obj;
                // getClass serves as the null check in each string branch, so a null argument
                // throws instead of replacing the stored text.
                targetPackageName.getClass();
                mutableState.setValue(targetPackageName);
                return unitValue;
            case 3:
                String newModelName = (String) obj;
                newModelName.getClass();
                mutableState.setValue(newModelName);
                return unitValue;
            case 4:
                EditableItem editableItem = (EditableItem) obj;
                editableItem.getClass();
                mutableState.setValue(new ShowItemEditor(editableItem));
                return unitValue;
            case 5:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unitValue;
            case 6:
                String it = (String) obj;
                it.getClass();
                mutableState.setValue(it);
                return unitValue;
            case 7:
                // Unlike cases 0, 5, 19 and 28, no unboxing happens here, so a null argument is
                // stored as null.
                mutableState.setValue((Boolean) obj);
                return unitValue;
            case 8:
                // Stores the opposite of the argument: true becomes false and false becomes true;
                // a null argument throws while unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) obj).booleanValue()));
                return unitValue;
            case 9:
                UiVideo it2 = (UiVideo) obj;
                it2.getClass();
                mutableState.setValue(new ShowVideoEditor(it2));
                return unitValue;
            case 10:
                String it3 = (String) obj;
                it3.getClass();
                mutableState.setValue(it3);
                return unitValue;
            case 11:
                MediaId id = (MediaId) obj;
                ((Function1) mutableState.getValue()).invoke(id);
                return unitValue;
            case 12:
                String it4 = (String) obj;
                it4.getClass();
                mutableState.setValue(it4);
                return unitValue;
            case 13:
                DateFormats it5 = (DateFormats) obj;
                it5.getClass();
                mutableState.setValue(it5);
                return unitValue;
            case 14:
                String it6 = (String) obj;
                it6.getClass();
                mutableState.setValue(it6);
                return unitValue;
            case 15:
                // The OwnerHost is stored without a null check.
                mutableState.setValue((OwnerHost) obj);
                return unitValue;
            case 16:
                // The state gets a new MediaId built from what the host maps position 0L to; a
                // null host throws before anything is stored.
                MediaId mediaId = new MediaId(((OwnerHost) obj).mapPosition(0L));
                mutableState.setValue(mediaId);
                return unitValue;
            case 17:
                String it7 = (String) obj;
                it7.getClass();
                mutableState.setValue(it7);
                return unitValue;
            case 18:
                mutableState.setValue((Boolean) obj);
                return unitValue;
            case 19:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unitValue;
            case 20:
                String it8 = (String) obj;
                it8.getClass();
                mutableState.setValue(it8);
                return unitValue;
            case 21:
                String it9 = (String) obj;
                it9.getClass();
                mutableState.setValue(it9);
                return unitValue;
            case 22:
                EditableEntry it10 = (EditableEntry) obj;
                it10.getClass();
                mutableState.setValue(new ShowEntryEditor(it10));
                return unitValue;
            case 23:
                ChapterItem2 chapterItem2 = (ChapterItem2) obj;
                chapterItem2.getClass();
                mutableState.setValue(new ShowCrewEditor(chapterItem2));
                return unitValue;
            case 24:
                String it11 = (String) obj;
                it11.getClass();
                mutableState.setValue(it11);
                return unitValue;
            case 25:
                EpisodeHost it12 = (EpisodeHost) obj;
                it12.getClass();
                mutableState.setValue(new ShowEpisodeEditor(it12));
                return unitValue;
            case 26:
                String it13 = (String) obj;
                it13.getClass();
                mutableState.setValue(it13);
                return unitValue;
            case 27:
                mutableState.setValue((Boolean) obj);
                return unitValue;
            case 28:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unitValue;
            default:
                EpisodeHost it14 = (EpisodeHost) obj;
                it14.getClass();
                mutableState.setValue(new ShowEpisodeMenu(it14));
                return unitValue;
        }
    }
}
