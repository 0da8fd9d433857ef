/*
 * Computes the closed-form state of a damped spring after a time step. It works on the
 * displacement from finalPosition, converts elapsed milliseconds to seconds, and picks one of
 * three formulas by dampingRatio: above 1, exactly 1, or otherwise. The new position and velocity
 * are packed into one long.
 */
package unnamed;

public final class SpringSolver {
    public float finalPosition;
    /**
     * Used per second, since elapsed time is converted to seconds; decay = −dampingRatio ×
     * naturalFrequency is the exponential rate shared by the branches.
     */
    public double naturalFrequency;
    public float dampingRatio;

    // Returns the new position in the high 32 bits and the new velocity in the low 32 bits, both as float bits
    public final long solveSpring(float position, float velocity, long elapsedMillis) {
        float displacement = position - finalPosition;
        double seconds = elapsedMillis / 1000.0d;
        float damping = this.dampingRatio;
        double dampingSquared = (double) damping * damping;
        double frequency = this.naturalFrequency;
        double decay = -damping * frequency;
        double newPosition;
        double newVelocity;
        if (damping > 1.0f) {
            // Overdamped
            double root = Math.sqrt(dampingSquared - 1.0d) * frequency;
            double rootPlus = decay + root;
            double rootMinus = decay - root;
            double start = displacement;
            double coefficientPlus = (rootMinus * start - velocity) / (rootMinus - rootPlus);
            double coefficientMinus = start - coefficientPlus;
            double exponentMinus = rootMinus * seconds;
            double termMinus = Math.exp(exponentMinus) * coefficientMinus;
            double exponentPlus = seconds * rootPlus;
            newPosition = Math.exp(exponentPlus) * coefficientPlus + termMinus;
            double velocityMinus = Math.exp(exponentMinus) * (coefficientMinus * rootMinus);
            double velocityPlus = Math.exp(exponentPlus) * (coefficientPlus * rootPlus);
            newVelocity = velocityPlus + velocityMinus;
        } else if (damping != 1.0f) {
            // Underdamped
            double dampedFrequency = Math.sqrt(1.0d - dampingSquared) * frequency;
            double start = displacement;
            double sinCoefficient = (-decay * start + velocity) * (1.0d / dampedFrequency);
            double angle = dampedFrequency * seconds;
            double exponent = seconds * decay;
            double envelope = Math.exp(exponent);
            double cosTerm = Math.cos(angle) * start;
            newPosition = (Math.sin(angle) * sinCoefficient + cosTerm) * envelope;
            double envelope2 = Math.exp(exponent);
            double sinTerm = Math.sin(angle) * (-dampedFrequency * start);
            newVelocity = (Math.cos(angle) * (dampedFrequency * sinCoefficient) + sinTerm) * envelope2 + decay * newPosition;
        } else {
            // Critically damped
            double start = displacement;
            // Example with ω = 10, displacement 1, velocity 0 and 100 ms: the coefficient is 10,
            // linear is 2, exp(−1) ≈ 0.368, so position ≈ 0.736 and velocity ≈ 3.68 − 7.36 =
            // −3.68.
            double coefficient = frequency * start + velocity;
            double exponent = -frequency * seconds;
            double linear = seconds * coefficient + start;
            newPosition = Math.exp(exponent) * linear;
            double decayTerm = Math.exp(exponent) * linear * -this.naturalFrequency;
            double growthTerm = Math.exp(exponent) * coefficient;
            newVelocity = growthTerm + decayTerm;
        }
        // finalPosition is added back because the formulas above work on the displacement.
        long positionBits = Float.floatToRawIntBits((float) (newPosition + finalPosition));
        // Masking the velocity bits keeps a negative velocity from sign-extending into the
        // position half.
        return Float.floatToRawIntBits((float) newVelocity) & 4294967295L | positionBits << 32;
    }
}
