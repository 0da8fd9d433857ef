/*
 * Callback that renders one SettingItemRow labelled for a media type, taking the label from the
 * captured ReadingStatus. Kinds 0 and 1 use the BOOK label, and any other kind uses the VIDEO
 * label. Each branch first asks the composer whether to compose; if not, it skips the content and
 * returns.
 */
package unnamed;

public final class ThemeIconLambda implements BinaryFunction {
    public final int kind;
    public final ReadingStatus resources;

    public ThemeIconLambda(ReadingStatus rs, int idx) {
        this.kind = idx;
        this.resources = rs;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                UiComposer image = (UiComposer) a;
                int imageData = (Integer) b;
                // Passes the Integer's low bit as the first argument. The second argument is true
                // unless the two low bits equal 2: for example, 2 gives false, while 0, 1 and 3
                // give true.
                if (!image.shouldCompose(imageData & 1, (imageData & 3) != 2)) {
                    image.skipContent();
                    return UnitValue.INSTANCE;
                }
                // Supplies only the label and the composer; the other arguments are zeros, nulls
                // and false, with 262142 as the last int.
                SettingItemRow.render(this.resources.labelFor(MediaType.BOOK),
                        null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0,
                        null, null, image, 0, 0, 262142);
                break;
            }
            case 1: {
                UiComposer image2 = (UiComposer) a;
                int imageData2 = (Integer) b;
                if (!image2.shouldCompose(imageData2 & 1, (imageData2 & 3) != 2)) {
                    image2.skipContent();
                    return UnitValue.INSTANCE;
                }
                SettingItemRow.render(this.resources.labelFor(MediaType.BOOK),
                        null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, image2, 0, 0, 262142);
                break;
            }
            // Every kind other than 0 and 1 lands here and labels the row with MediaType.VIDEO.
            default: {
                UiComposer image3 = (UiComposer) a;
                int imageData3 = (Integer) b;
                if (!image3.shouldCompose(imageData3 & 1, (imageData3 & 3) != 2)) {
                    image3.skipContent();
                    return UnitValue.INSTANCE;
                }
                SettingItemRow.render(this.resources.labelFor(MediaType.VIDEO),
                        null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, image3, 0, 0, 262142);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
