/*
 * Value object pairing a DelegateResolver with a crossfade duration and a placeholder ColorSpec.
 * Equality and hashing cover all three fields, and a null delegate or placeholder is accepted by
 * both.
 */
package unnamed;

public final class ResolveResult {
    public final DelegateResolver delegate;
    public final long crossfadeDuration;
    public final ColorSpec placeholder;

    public ResolveResult(DelegateResolver delegateResolver, long crossfadeDuration, ColorSpec colorSpec) {
        this.delegate = delegateResolver;
        this.crossfadeDuration = crossfadeDuration;
        this.placeholder = colorSpec;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof ResolveResult) {
            ResolveResult o = (ResolveResult) object;
            // References are compared with ComposeUtils.safeEquals, and the duration is compared
            // exactly.
            if (ComposeUtils.safeEquals(this.delegate, o.delegate) && this.crossfadeDuration == o.crossfadeDuration) {
                return ComposeUtils.safeEquals(this.placeholder, o.placeholder);
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // A null delegate hashes as 0. Its hash times 31 is mixed with the duration by
        // HashUtil.combine, and the placeholder's hash (0 when null) is added last.
        int i1 = (this.delegate == null ? 0 : this.delegate.hashCode()) * 31;
        int i2 = HashUtil.combine(i1, 31, this.crossfadeDuration);
        ColorSpec colorSpec = this.placeholder;
        if (colorSpec != null) {
            i = colorSpec.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        // The duration is rendered through CommonDefaults.formatDuration rather than as a raw
        // long.
        return "ResolveResult(delegate=" + this.delegate + ", crossfadeDuration=" + CommonDefaults.formatDuration(this.crossfadeDuration) + ", placeholder=" + this.placeholder + ")";
    }
}
