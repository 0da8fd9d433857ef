/*
 * Holds two prebuilt color schemes, one light and one dark, created once when the class is first
 * loaded and shared by every reader. Each scheme is built from a long positional list of colors,
 * each converted by k4c.h, with some slots passed as plain 0L and two trailing int arguments, so
 * the meaning of a color depends only on its position in the call.
 */
package unnamed;

public abstract class ThemeColors5 {
    /**
     * Argument position fixes each color's role, so inserting or removing one shifts every later
     * role; the trailing 0L entries bypass k4c.h.
     */
    public static final ChartContext lightColorScheme = ChartMeasure.create(k4c.h(4287581240L), k4c.h(4294967295L), k4c.h(4294958033L), k4c.h(4281993985L), k4c.h(4294948256L), k4c.h(4286011214L), k4c.h(4294967295L), k4c.h(4294958033L), k4c.h(4281079055L), k4c.h(4285291823L), k4c.h(4294967295L), k4c.h(4294304167L), k4c.h(4280490752L), k4c.h(4294965494L), k4c.h(4280490263L), k4c.h(4294965494L), k4c.h(4280490263L), k4c.h(4294303448L), k4c.h(4283646783L), 0L, k4c.h(4281937451L), k4c.h(4294962664L), k4c.h(4290386458L), k4c.h(4294967295L), k4c.h(4294957782L), k4c.h(4282449922L), k4c.h(4286935918L), k4c.h(4292395708L), k4c.h(4278190080L), k4c.h(4294965494L), k4c.h(4294765285L), k4c.h(4294436064L), k4c.h(4294041562L), k4c.h(4294963693L), k4c.h(4294967295L), k4c.h(4293449426L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 524288, 65520);
    /**
     * Several light colors reappear here in other slots, for example the light first value is the
     * dark fifth and the light fifth is the dark first.
     */
    public static final ChartContext darkColorScheme = ChartMeasure.createDark(k4c.h(4294948256L), k4c.h(4283834127L), k4c.h(4285674787L), k4c.h(4294958033L), k4c.h(4287581240L), k4c.h(4293377458L), k4c.h(4282657314L), k4c.h(4284301367L), k4c.h(4294958033L), k4c.h(4292396429L), k4c.h(4282068741L), k4c.h(4283647513L), k4c.h(4294304167L), k4c.h(4279898383L), k4c.h(4294041562L), k4c.h(4279898383L), k4c.h(4294041562L), k4c.h(4283646783L), k4c.h(4292395708L), 0L, k4c.h(4294041562L), k4c.h(4281937451L), k4c.h(4294948011L), k4c.h(4285071365L), k4c.h(4287823882L), k4c.h(4294957782L), k4c.h(4288711815L), k4c.h(4283646783L), k4c.h(4278190080L), k4c.h(4282529588L), k4c.h(4280753435L), k4c.h(4281477157L), k4c.h(4282200623L), k4c.h(4280490263L), k4c.h(4279503882L), k4c.h(4279898383L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 524288, 65520);
}
