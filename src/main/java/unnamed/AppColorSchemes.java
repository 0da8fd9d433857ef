/*
 * Builds one light and one dark color scheme once, when the class loads, and keeps them in two
 * static final fields. Each packed long literal is turned into a color by ColorValues.colorOf and
 * stored in a numbered local. The locals are then passed by position to
 * ColorSchemeFactory.lightColorScheme and darkColorScheme, together with literal zero slots and
 * two trailing ints. The dark scheme uses the same slot layout as the light one, with every local
 * offset by 35.
 */
package unnamed;

public abstract class AppColorSchemes {
    /**
     * Both fields are assigned exactly once, in the static block below, so they are set before any
     * other code can read them.
     */
    public static final ThemeColorScheme lightColorScheme;
    public static final ThemeColorScheme darkColorScheme;

    static {
        // Several literals repeat further down (color1, color5, color9, color13 and color30 share
        // one argument, for example), yet each keeps its own local because it fills its own slot
        // in the factory calls.
        long color0 = ColorValues.colorOf(4280771466L);
        long color1 = ColorValues.colorOf(4294967295L);
        long color2 = ColorValues.colorOf(4291487487L);
        long color3 = ColorValues.colorOf(4278197808L);
        long color4 = ColorValues.colorOf(4283457646L);
        long color5 = ColorValues.colorOf(4294967295L);
        long color6 = ColorValues.colorOf(4292077045L);
        long color7 = ColorValues.colorOf(4278983977L);
        long color8 = ColorValues.colorOf(4284831867L);
        long color9 = ColorValues.colorOf(4294967295L);
        long color10 = ColorValues.colorOf(4293647871L);
        long color11 = ColorValues.colorOf(4280292916L);
        long color12 = ColorValues.colorOf(4290386458L);
        long color13 = ColorValues.colorOf(4294967295L);
        long color14 = ColorValues.colorOf(4294957782L);
        long color15 = ColorValues.colorOf(4282449922L);
        long color16 = ColorValues.colorOf(4294441471L);
        long color17 = ColorValues.colorOf(4279770144L);
        long color18 = ColorValues.colorOf(4294441471L);
        long color19 = ColorValues.colorOf(4279770144L);
        long color20 = ColorValues.colorOf(4292731882L);
        long color21 = ColorValues.colorOf(4282468173L);
        long color22 = ColorValues.colorOf(4285692030L);
        long color23 = ColorValues.colorOf(4290889678L);
        long color24 = ColorValues.colorOf(4278190080L);
        long color25 = ColorValues.colorOf(4281151797L);
        long color26 = ColorValues.colorOf(4293849590L);
        long color27 = ColorValues.colorOf(4288073208L);
        long color28 = ColorValues.colorOf(4292336351L);
        long color29 = ColorValues.colorOf(4294441471L);
        long color30 = ColorValues.colorOf(4294967295L);
        long color31 = ColorValues.colorOf(4294046969L);
        long color32 = ColorValues.colorOf(4293652211L);
        long color33 = ColorValues.colorOf(4293257453L);
        long color34 = ColorValues.colorOf(4292928488L);
        long color35 = ColorValues.colorOf(4288073208L);
        long color36 = ColorValues.colorOf(4278203471L);
        long color37 = ColorValues.colorOf(4278209392L);
        long color38 = ColorValues.colorOf(4291487487L);
        long color39 = ColorValues.colorOf(4290234841L);
        long color40 = ColorValues.colorOf(4280431167L);
        long color41 = ColorValues.colorOf(4281878870L);
        long color42 = ColorValues.colorOf(4292077045L);
        long color43 = ColorValues.colorOf(4291805416L);
        long color44 = ColorValues.colorOf(4281740107L);
        long color45 = ColorValues.colorOf(4283253090L);
        long color46 = ColorValues.colorOf(4293647871L);
        long color47 = ColorValues.colorOf(4294948011L);
        long color48 = ColorValues.colorOf(4285071365L);
        long color49 = ColorValues.colorOf(4287823882L);
        long color50 = ColorValues.colorOf(4294957782L);
        long color51 = ColorValues.colorOf(4279243799L);
        long color52 = ColorValues.colorOf(4292928488L);
        long color53 = ColorValues.colorOf(4279243799L);
        long color54 = ColorValues.colorOf(4292928488L);
        long color55 = ColorValues.colorOf(4282468173L);
        long color56 = ColorValues.colorOf(4290889678L);
        long color57 = ColorValues.colorOf(4287336856L);
        long color58 = ColorValues.colorOf(4282468173L);
        long color59 = ColorValues.colorOf(4278190080L);
        long color60 = ColorValues.colorOf(4292928488L);
        long color61 = ColorValues.colorOf(4281151797L);
        long color62 = ColorValues.colorOf(4280771466L);
        long color63 = ColorValues.colorOf(4279243799L);
        long color64 = ColorValues.colorOf(4281743934L);
        long color65 = ColorValues.colorOf(4278914834L);
        long color66 = ColorValues.colorOf(4279770144L);
        long color67 = ColorValues.colorOf(4280033316L);
        long color68 = ColorValues.colorOf(4280691246L);
        long color69 = ColorValues.colorOf(4281414969L);
        // Arguments are positional and not in local-number order: color27 fills the fifth slot and
        // color16 to color21 come before color25. Renaming or reordering a local therefore moves a
        // color into a different slot. The 0L arguments and the last two ints are passed as
        // literals.
        lightColorScheme = ColorSchemeFactory.lightColorScheme(color0, color1, color2, color3, color27, color4, color5,
                color6, color7, color8, color9, color10, color11, color16, color17, color18, color19, color20, color21,
                0L, color25, color26, color12, color13, color14, color15, color22, color23, color24, color29, color32,
                color33, color34, color31, color30, color28, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 524288,
                65520);
        // Each local here is its light counterpart plus 35. For example, the fifth slot gets
        // color27 in the light call and color62 in this one. Keep that pairing when a slot
        // changes.
        darkColorScheme = ColorSchemeFactory.darkColorScheme(color35, color36, color37, color38, color62, color39,
                color40, color41, color42, color43, color44, color45, color46, color51, color52, color53, color54,
                color55, color56, 0L, color60, color61, color47, color48, color49, color50, color57, color58, color59,
                color64, color67, color68, color69, color66, color65, color63, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 524288, 65520);
    }
}
