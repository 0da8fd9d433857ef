/*
 * Captures the arguments of a ClickableKt.render call so the composable can be run again later
 * with only a composer, replaying the captured id, url, modifier, icons, song value and flags.
 */
package unnamed;

public final class ComposeLambdaHolder implements Function2 {
    public final Function2 $leadingIcon;
    public final long $song;
    public final Function2 $trailingIcon;
    public final int $default;
    public final Modifier2 $modifier;
    public final int $changed;
    public final String $id;
    public final String $url;

    public ComposeLambdaHolder(String str, String str2, Modifier2 modifier2, Function2 function2, Function2 function22, long j, int i, int i2) {
        this.$id = str;
        this.$url = str2;
        this.$modifier = modifier2;
        this.$leadingIcon = function2;
        this.$trailingIcon = function22;
        this.$song = j;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 is set on the captured flags before the update: a captured value of 6 becomes 7
        // first. The second invoke argument is only null-checked.
        int updatedFlags = ChangedUtils.updateChangedFlags(this.$changed | 1);
        String str = this.$id;
        Function2 function2 = this.$leadingIcon;
        ClickableKt.render(str, this.$url, this.$modifier, function2, this.$trailingIcon, this.$song, composer, updatedFlags, this.$default);
        return UnitValue.INSTANCE;
    }
}
