package unnamed;

public abstract class Separators {
    // Ten "H" characters, and the same on two lines.
    public static final String ONE_LINE_SAMPLE = zj9.k0(10, "H");
    public static final String TWO_LINE_SAMPLE = ONE_LINE_SAMPLE + "\n" + ONE_LINE_SAMPLE;
}
