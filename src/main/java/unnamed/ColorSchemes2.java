/*
 * Holds two color schemes built once, when the class is initialized, by passing long literals
 * through k4c.h into factories on n42. lightScheme comes from n42.f and darkScheme from n42.c.
 * Both calls use the same fifty-argument layout, so a given position in one list fills the same
 * slot as that position in the other.
 */
package unnamed;

public abstract class ColorSchemes2 {

    /**
     * Assigned in the static block below, so every reader shares the one instance.
     */
    public static final k42 lightScheme;

    public static final k42 darkScheme;

    static {
        // Of the fifty arguments, positions 20 and 37 through 48 pass 0L directly instead of a
        // k4c.h result. The last two are the ints 524288 and 65520, and every other position wraps
        // a literal in k4c.h. Changing a color means changing the literal at its position, so keep
        // the count and order of arguments intact.
        lightScheme = n42.f(
                k4c.h(4287646274L),
                k4c.h(4294967295L),
                k4c.h(4294957781L),
                k4c.h(4282059014L),
                k4c.h(4294948009L),
                k4c.h(4286010962L),
                k4c.h(4294967295L),
                k4c.h(4294957781L),
                k4c.h(4281079058L),
                k4c.h(4285553710L),
                k4c.h(4294967295L),
                k4c.h(4294762406L),
                k4c.h(4280687104L),
                k4c.h(4294965495L),
                k4c.h(4280490264L),
                k4c.h(4294965495L),
                k4c.h(4280490264L),
                k4c.h(4294303194L),
                k4c.h(4283646785L),
                0L,
                k4c.h(4281937452L),
                k4c.h(4294962666L),
                k4c.h(4290386458L),
                k4c.h(4294967295L),
                k4c.h(4294957782L),
                k4c.h(4282449922L),
                k4c.h(4286935920L),
                k4c.h(4292395710L),
                k4c.h(4278190080L),
                k4c.h(4294965495L),
                k4c.h(4294765287L),
                k4c.h(4294436065L),
                k4c.h(4294041308L),
                k4c.h(4294963438L),
                k4c.h(4294967295L),
                k4c.h(4293449427L),
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                524288,
                65520);

        // Built with n42.c rather than n42.f, but the layout matches the light scheme exactly: 0L
        // sits at the same positions and the same trailing 524288 and 65520 follow. A slot edited
        // in one scheme should be checked at the same position in the other.
        darkScheme = n42.c(
                k4c.h(4294948009L),
                k4c.h(4283833880L),
                k4c.h(4285740076L),
                k4c.h(4294957781L),
                k4c.h(4287646274L),
                k4c.h(4293377463L),
                k4c.h(4282657062L),
                k4c.h(4284301115L),
                k4c.h(4294957781L),
                k4c.h(4292854668L),
                k4c.h(4282265092L),
                k4c.h(4283909145L),
                k4c.h(4294762406L),
                k4c.h(4279898384L),
                k4c.h(4294041308L),
                k4c.h(4279898384L),
                k4c.h(4294041308L),
                k4c.h(4283646785L),
                k4c.h(4292395710L),
                0L,
                k4c.h(4294041308L),
                k4c.h(4281937452L),
                k4c.h(4294948011L),
                k4c.h(4285071365L),
                k4c.h(4287823882L),
                k4c.h(4294957782L),
                k4c.h(4288711817L),
                k4c.h(4283646785L),
                k4c.h(4278190080L),
                k4c.h(4282529589L),
                k4c.h(4280753436L),
                k4c.h(4281477158L),
                k4c.h(4282200625L),
                k4c.h(4280490264L),
                k4c.h(4279503883L),
                k4c.h(4279898384L),
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                524288,
                65520);
    }
}
