/*
 * Version subclass whose DEFAULT is 1.0.7; the numbers go straight to the base constructor.
 */
package unnamed;

import java.util.Arrays;

public final class Version extends BaseVersion {
    public static final Version DEFAULT = new Version(Arrays.copyOf(new int[]{1, 0, 7}, 3));

    static {
        new Version(Arrays.copyOf(new int[0], 0));
    }

    public Version(int[] numbers) {
        super(numbers);
    }

}
