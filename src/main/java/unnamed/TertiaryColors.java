/*
 * Maps tertiary color roles to color tokens: the container uses TertiaryContainer, and the
 * on-container, icon, label, text and supporting roles all share OnTertiaryContainer.
 */
package unnamed;

public abstract class TertiaryColors {
    public static final ColorToken container;
    public static final ColorToken onContainer;
    public static final ColorToken iconColor;
    public static final ColorToken labelColor;
    public static final ColorToken textColor;
    public static final ColorToken supportingColor;

    static {
        ColorToken containerToken = ColorToken.TertiaryContainer;
        container = containerToken;
        ColorToken onContainerToken = ColorToken.OnTertiaryContainer;
        onContainer = onContainerToken;
        // Four roles alias the same token, so they always match onContainer.
        iconColor = onContainerToken;
        labelColor = onContainerToken;
        textColor = onContainerToken;
        supportingColor = onContainerToken;
    }
}
