/*
 * Immutable UI state for a series editor: a bar title, name and description with their error
 * flags, cover and backdrop strings, an image type and a detail loading state. The int constructor
 * builds defaults, and copy makes a changed instance whose mask bits decide which fields come from
 * the source. equals, hashCode and toString cover all nine fields.
 */
package unnamed;

public final class SeriesEditorUiState {
    public final String barTitle;
    public final String name;
    public final boolean nameError;
    public final String cover;
    public final String backdrop;
    public final String desc;
    public final boolean descError;
    public final ImageState type;
    public final SessionState detailLoadingState;

    public SeriesEditorUiState(String barTitle, String name, boolean nameError, String cover, String backdrop,
                               String desc, boolean descError, ImageState type, SessionState detailLoadingState) {
        // Only name, desc and type are null-checked here.
        name.getClass();
        desc.getClass();
        type.getClass();

        this.barTitle = barTitle;
        this.name = name;
        this.nameError = nameError;
        this.cover = cover;
        this.backdrop = backdrop;
        this.desc = desc;
        this.descError = descError;
        this.type = type;
        this.detailLoadingState = detailLoadingState;
    }

    /**
     * Each set bit empties one field: bit 2 gives an empty name and bit 32 gives an empty
     * description, and other bits are ignored. For example, defaultBits 34 empties both, while 0
     * keeps the sample name and sample description. The title is fixed, cover and backdrop are
     * empty, both error flags are false, type is Movie and the loading state is
     * EmptyStatus.INSTANCE.
     */
    public SeriesEditorUiState(int defaultBits) {
        this(
                "新建系列",
                (defaultBits & 2) != 0 ? "" : "series name",
                false,
                "",
                "",
                (defaultBits & 32) != 0
                        ? ""
                        : "过去、现在、未来，时间的秘密，都将汇集在“这里”。\n" +
                        "                                    \n" +
                        "                                　　《洛基》第二季将会颠覆你对洛基的认知，惊心动魄的时空历险即将来临。\n" +
                        "                                    \n" +
                        "                                　　洛基如何从一个恶作剧之神，踏上自我探索之途，甚至找到他真正感到归属的家庭生活……",
                false,
                ImageState.Movie,
                EmptyStatus.INSTANCE
        );
    }

    /**
     * A set mask bit keeps the source field and a clear bit takes the argument. Bits 1, 2, 4, 8,
     * 16, 32, 64, 128 and 256 map to the fields in constructor order. For example, mask 0x1FE with
     * a new barTitle changes only the title.
     */
    public static SeriesEditorUiState copy(SeriesEditorUiState src, String barTitle, String name, boolean nameError, String cover, String backdrop,
                                            String desc, boolean descError, ImageState type, SessionState detailLoadingState, int mask) {
        String barTitle2 = (mask & 1) != 0 ? src.barTitle : barTitle;
        String name2 = (mask & 2) != 0 ? src.name : name;
        boolean nameError2 = (mask & 4) != 0 ? src.nameError : nameError;
        String cover2 = (mask & 8) != 0 ? src.cover : cover;
        String backdrop2 = (mask & 16) != 0 ? src.backdrop : backdrop;
        String desc2 = (mask & 32) != 0 ? src.desc : desc;
        boolean descError2 = (mask & 64) != 0 ? src.descError : descError;
        ImageState type2 = (mask & 128) != 0 ? src.type : type;
        SessionState detailLoadingState2 = (mask & 256) != 0 ? src.detailLoadingState : detailLoadingState;

        // These checks run on the values the mask picked, so a null argument is accepted whenever
        // its bit selects the source field.
        src.getClass();
        barTitle2.getClass();
        name2.getClass();
        cover2.getClass();
        backdrop2.getClass();
        desc2.getClass();
        type2.getClass();
        detailLoadingState2.getClass();

        return new SeriesEditorUiState(barTitle2, name2, nameError2, cover2, backdrop2, desc2, descError2, type2, detailLoadingState2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesEditorUiState)) {
            return false;
        }

        SeriesEditorUiState that = (SeriesEditorUiState) other;
        // String and state fields compare through ComposeUtils.safeEquals; the two booleans and
        // the enum type compare with ==.
        return ComposeUtils.safeEquals(this.barTitle, that.barTitle)
                && ComposeUtils.safeEquals(this.name, that.name)
                && this.nameError == that.nameError
                && ComposeUtils.safeEquals(this.cover, that.cover)
                && ComposeUtils.safeEquals(this.backdrop, that.backdrop)
                && ComposeUtils.safeEquals(this.desc, that.desc)
                && this.descError == that.descError
                && this.type == that.type
                && ComposeUtils.safeEquals(this.detailLoadingState, that.detailLoadingState);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in constructor order with multiplier 31, using HashUtil for
        // the strings and booleans. barTitle, type and detailLoadingState are hashed directly.
        int result = this.barTitle.hashCode();
        result = result * 31;
        result = HashUtil.mixBoolean(HashUtil.mixString(this.name, result, 31), 31, this.nameError);
        result = HashUtil.mixString(this.cover, result, 31);
        result = HashUtil.mixString(this.backdrop, result, 31);
        result = HashUtil.mixBoolean(HashUtil.mixString(this.desc, result, 31), 31, this.descError);
        result = (this.type.hashCode() + result) * 31;
        return result + this.detailLoadingState.hashCode();
    }

    @Override
    public final String toString() {
        // The helper appends the first label, value pairs; the remaining fields follow in
        // constructor order.
        StringBuilder sb = StringUtils.appendFourToBuilder("SeriesEditorUiState(barTitle=", this.barTitle, ", name=", this.name, ", nameError=");
        sb.append(this.nameError);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", backdrop=");
        StringUtils.appendFourStrings(sb, this.backdrop, ", desc=", this.desc, ", descError=");
        sb.append(this.descError);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", detailLoadingState=");
        sb.append(this.detailLoadingState);
        sb.append(")");
        return sb.toString();
    }
}
