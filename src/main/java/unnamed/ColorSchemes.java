/*
 * Defines two color schemes as static constants, built once when the class loads: the light one
 * through ChartMeasure.lightDefaults and the dark one through ChartMeasure.darkDefaults. Each call
 * takes its arguments by position only, so inserting or removing a value shifts every later slot
 * to a different role.
 */
package unnamed;

public abstract class ColorSchemes {
    /**
     * Colors are written as long literals because many exceed Integer.MAX_VALUE and could not be
     * int literals; ColorValues.fromArgb turns each one into a color value. Both calls have the
     * same shape: 36 fromArgb values, a plain 0L as the 20th argument, twelve trailing 0L values
     * and the same two trailing ints. The schemes therefore differ only in the factory used and
     * the color values.
     */
    public static final ChartContext lightColorScheme = ChartMeasure.lightDefaults(ColorValues.fromArgb(4287514967L), ColorValues.fromArgb(4294967295L), ColorValues.fromArgb(4294957534L), ColorValues.fromArgb(4282058518L), ColorValues.fromArgb(4294947518L), ColorValues.fromArgb(4285879899L), ColorValues.fromArgb(4294967295L), ColorValues.fromArgb(4294957534L), ColorValues.fromArgb(4281079065L), ColorValues.fromArgb(4286142513L), ColorValues.fromArgb(4294967295L), ColorValues.fromArgb(4294958522L), ColorValues.fromArgb(4281014016L), ColorValues.fromArgb(4294965495L), ColorValues.fromArgb(4280424730L), ColorValues.fromArgb(4294965495L), ColorValues.fromArgb(4280424730L), ColorValues.fromArgb(4294172127L), ColorValues.fromArgb(4283581253L), 0L, ColorValues.fromArgb(4281871919L), ColorValues.fromArgb(4294897134L), ColorValues.fromArgb(4290386458L), ColorValues.fromArgb(4294967295L), ColorValues.fromArgb(4294957782L), ColorValues.fromArgb(4282449922L), ColorValues.fromArgb(4286870389L), ColorValues.fromArgb(4292264643L), ColorValues.fromArgb(4278190080L),
            ColorValues.fromArgb(4294965495L), ColorValues.fromArgb(4294699755L), ColorValues.fromArgb(4294304997L), ColorValues.fromArgb(4293975776L), ColorValues.fromArgb(4294963441L), ColorValues.fromArgb(4294967295L), ColorValues.fromArgb(4293383895L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 524288, 65520);
    /**
     * Keep this argument list aligned slot for slot with the light scheme when editing either one.
     */
    public static final ChartContext darkColorScheme = ChartMeasure.darkDefaults(ColorValues.fromArgb(4294947518L), ColorValues.fromArgb(4283833642L), ColorValues.fromArgb(4285608767L), ColorValues.fromArgb(4294957534L), ColorValues.fromArgb(4287514967L), ColorValues.fromArgb(4293246402L), ColorValues.fromArgb(4282591533L), ColorValues.fromArgb(4284235587L), ColorValues.fromArgb(4294957534L), ColorValues.fromArgb(4293640080L), ColorValues.fromArgb(4282723080L), ColorValues.fromArgb(4284432668L), ColorValues.fromArgb(4294958522L), ColorValues.fromArgb(4279832850L), ColorValues.fromArgb(4293975776L), ColorValues.fromArgb(4279832850L), ColorValues.fromArgb(4293975776L), ColorValues.fromArgb(4283581253L), ColorValues.fromArgb(4292264643L), 0L, ColorValues.fromArgb(4293975776L), ColorValues.fromArgb(4281871919L), ColorValues.fromArgb(4294948011L), ColorValues.fromArgb(4285071365L), ColorValues.fromArgb(4287823882L), ColorValues.fromArgb(4294957782L), ColorValues.fromArgb(4288646286L), ColorValues.fromArgb(4283581253L), ColorValues.fromArgb(4278190080L),
            ColorValues.fromArgb(4282464056L), ColorValues.fromArgb(4280687902L), ColorValues.fromArgb(4281411625L), ColorValues.fromArgb(4282135091L), ColorValues.fromArgb(4280424730L), ColorValues.fromArgb(4279503885L), ColorValues.fromArgb(4279832850L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 524288, 65520);
}
