/*
 * Supplies a content summary and its metadata descriptor, on top of chart options.
 */
package unnamed;

public interface ContentProvider extends ChartOptions {
    ContentSummary getSummary();

    DescriptorClass getMetadata();
}
