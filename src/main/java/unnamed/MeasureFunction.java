/*
 * Contract for a measuring step that takes a MeasureScope and a long and returns a DataSource2.
 */
package unnamed;

public interface MeasureFunction {
    DataSource2 measure(MeasureScope measureScope, long j);
}
