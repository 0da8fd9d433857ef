package unnamed;

/**
 * The unit of the date
 */
public enum DateUnit {
    /**
     * A day unit.
     */
    DAY,
    /**
     * date unit year
     */
    YEAR

}
