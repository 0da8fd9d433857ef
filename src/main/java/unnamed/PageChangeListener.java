/*
 * Callback contract through which a paged view reports the selected page, changes in scroll state
 * and scroll progress.
 */
package unnamed;

public interface PageChangeListener {
    void onPageSelected(int page);

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int page, float startPos);
}
