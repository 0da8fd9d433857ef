/*
 * Maps CrewRole ordinals to switch case numbers: DIRECTOR to 1, WRITER to 2 and PRODUCTION to 3.
 * Every other entry stays 0.
 */
package unnamed;

public abstract class CrewRoleMapping {
    public static final int[] $SwitchMap$unnamed$CrewRole;

    static {
        int[] ordinals = new int[CrewRole.values().length];
        try {
            ordinals[CrewRole.DIRECTOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CrewRole.WRITER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CrewRole.PRODUCTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CrewRole = ordinals;
    }
}
