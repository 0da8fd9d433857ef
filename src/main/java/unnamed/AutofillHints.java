/*
 * Builds one shared AutofillHints instance and, in a static initializer, passes a fixed series of
 * autofill hint names to GraphicsUtils.hint. Only three of the returned ItemIdSet values are kept,
 * as public constants. Callers read PASSWORD, EMAIL_ADDRESS or PHONE_NUMBER directly once the
 * class is initialized.
 */
package unnamed;

/**
 * Autofill hints for common UI components
 */
public final class AutofillHints {
    public static final AutofillHints INSTANCE;
    /**
     * PASSWORD, EMAIL_ADDRESS and PHONE_NUMBER are final and assigned exactly once in the static
     * block, from the hint calls for "password", "emailAddress" and "phoneNumber".
     */
    public static final ItemIdSet PASSWORD;
    public static final ItemIdSet EMAIL_ADDRESS;
    public static final ItemIdSet PHONE_NUMBER;

    static {
        AutofillHints instance = new AutofillHints();
        INSTANCE = instance;
        // Each name is passed to GraphicsUtils.hint once, in this order, as a camel-case string
        // such as "creditCardNumber". The results of the calls that do not assign a constant are
        // not kept.
        GraphicsUtils.hint("username");
        PASSWORD = GraphicsUtils.hint("password");
        EMAIL_ADDRESS = GraphicsUtils.hint("emailAddress");
        GraphicsUtils.hint("newUsername");
        GraphicsUtils.hint("newPassword");
        GraphicsUtils.hint("postalAddress");
        GraphicsUtils.hint("postalCode");
        GraphicsUtils.hint("creditCardNumber");
        GraphicsUtils.hint("creditCardSecurityCode");
        GraphicsUtils.hint("creditCardExpirationDate");
        GraphicsUtils.hint("creditCardExpirationMonth");
        GraphicsUtils.hint("creditCardExpirationYear");
        GraphicsUtils.hint("creditCardExpirationDay");
        GraphicsUtils.hint("addressCountry");
        GraphicsUtils.hint("addressRegion");
        GraphicsUtils.hint("addressLocality");
        GraphicsUtils.hint("streetAddress");
        GraphicsUtils.hint("extendedAddress");
        GraphicsUtils.hint("extendedPostalCode");
        GraphicsUtils.hint("personName");
        GraphicsUtils.hint("personGivenName");
        GraphicsUtils.hint("personFamilyName");
        GraphicsUtils.hint("personMiddleName");
        GraphicsUtils.hint("personMiddleInitial");
        GraphicsUtils.hint("personNamePrefix");
        GraphicsUtils.hint("personNameSuffix");
        PHONE_NUMBER = GraphicsUtils.hint("phoneNumber");
        GraphicsUtils.hint("phoneNumberDevice");
        GraphicsUtils.hint("phoneCountryCode");
        GraphicsUtils.hint("phoneNational");
        GraphicsUtils.hint("gender");
        GraphicsUtils.hint("birthDateFull");
        GraphicsUtils.hint("birthDateDay");
        GraphicsUtils.hint("birthDateMonth");
        GraphicsUtils.hint("birthDateYear");
        GraphicsUtils.hint("smsOTPCode");
    }
}
