/*
 * Models a damped spring for float animations. The constructor builds a SpringSolver from a
 * damping ratio and a stiffness; getValueAt and getVelocityAt sample that solver at a play time;
 * getDurationNanos estimates how long the motion takes to come within scale of the target. The
 * solver is shared state: both sampling methods write the target into it before solving. The
 * duration estimate divides distances by scale, so 1.0 is the settle threshold in scaled units.
 */
package unnamed;

public final class SpringAnimationSpec implements FloatInterpolator {
    /**
     * scale divides displacement and velocity in getDurationNanos; for example, scale 0.01 means
     * settling within 0.01 of the target.
     */
    public final float scale;
    public final SpringSolver solver;

    public SpringAnimationSpec(float dampingRatio, float stiffness, float scale) {
        this.scale = scale;
        SpringSolver springSolver = new SpringSolver();
        springSolver.target = 1.0f;
        springSolver.naturalFrequency = Math.sqrt(50.0d);
        springSolver.dampingRatio = 1.0f;
        // A negative damping ratio is reported through Failures2.failIllegalArgument. Zero is
        // accepted, and later makes getDurationNanos return its cap.
        if (dampingRatio < 0.0f) {
            Failures2.failIllegalArgument("Damping ratio must be non-negative");
        }
        springSolver.dampingRatio = dampingRatio;
        double d = springSolver.naturalFrequency;
        if (((float) (d * d)) <= 0.0f) {
            Failures2.failIllegalArgument("Spring stiffness constant must be positive.");
        }
        // Stiffness is stored as its square root, so squaring naturalFrequency later recovers it;
        // for example, stiffness 400 stores 20.
        springSolver.naturalFrequency = Math.sqrt((double) stiffness);
        this.solver = springSolver;
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringSolver springSolver = this.solver;
        double frequency = springSolver.naturalFrequency;
        float stiffness = (float) (frequency * frequency);
        float dampingRatio = springSolver.dampingRatio;
        float scale = this.scale;
        float scaledDisplacement = (initialValue - targetValue) / scale;
        float scaledVelocity = initialVelocity / scale;
        long durationMillis;
        // With zero damping the spring never settles, so the result is capped at 9223372036854 ms.
        // That is Long.MAX_VALUE / 1000000 truncated, which keeps the final multiplication by
        // 1000000 from overflowing.
        if (dampingRatio == 0.0f) {
            durationMillis = 9223372036854L;
        } else {
            double stiffnessValue = stiffness;
            double damping = dampingRatio;
            double velocity = scaledVelocity;
            double displacement = scaledDisplacement;
            // roots of the characteristic equation
            double dampingCoefficient = Math.sqrt(stiffnessValue) * (damping * 2.0);
            // With c = 2 * damping * sqrt(k), the roots are (-c ± sqrt(c² - 4k)) / 2. For k = 100
            // and damping 0.5, c is 10 and the discriminant is -300, so the real part is -5 and
            // the imaginary part is sqrt(300) / 2 ≈ 8.66.
            double discriminant = dampingCoefficient * dampingCoefficient - stiffnessValue * 4.0;
            double realRoot;
            if (discriminant < 0.0) {
                realRoot = 0.0;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            double imaginaryRoot = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negatedCoefficient = -dampingCoefficient;
            double rootPlus = (negatedCoefficient + realRoot) * 0.5;
            double imaginaryPart = imaginaryRoot * 0.5;
            double rootMinus = (negatedCoefficient - realRoot) * 0.5;
            if (displacement == 0.0 && velocity == 0.0) {
                durationMillis = 0L;
            } else {
                // A negative displacement is mirrored by flipping the velocity and using the
                // absolute displacement, so every branch below starts above the target.
                if (displacement < 0.0) {
                    velocity = -velocity;
                }
                double absDisplacement = Math.abs(displacement);
                // Newton's method below finds a zero of position plus the offset. An offset of -1
                // therefore targets position +1, and an offset of +1 targets position -1, in
                // scaled units.
                double overdampedOffset = 1.0;
                double criticalOffset = -1.0;
                double step = Double.MAX_VALUE;
                double time;
                // Overdamped case: position is coefficientPlus * e^(rootPlus * t) +
                // coefficientMinus * e^(rootMinus * t), with both coefficients fitted to the start
                // displacement and velocity.
                if (damping > 1.0) {
                    double rootDifference = rootPlus - rootMinus;
                    double coefficientMinus = (rootPlus * absDisplacement - velocity) / rootDifference;
                    double coefficientPlus = absDisplacement - coefficientMinus;
                    // Each term alone reaches magnitude 1 at ln(1 / |coefficient|) / root; the
                    // larger finite estimate becomes the starting guess.
                    time = Math.log(Math.abs(1.0 / coefficientPlus)) / rootPlus;
                    double timeMinus = Math.log(Math.abs(1.0 / coefficientMinus)) / rootMinus;
                    // Masking off the sign bit and comparing with the bits of positive infinity
                    // accepts only finite values, so infinite or NaN estimates are dropped.
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(timeMinus) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, timeMinus);
                        }
                    } else {
                        time = timeMinus;
                    }
                    double slopePlus = coefficientPlus * rootPlus;
                    // extremumTime is where the derivative vanishes. If it is NaN or not positive,
                    // there is no turning point after the start, so the guess stays and the target
                    // becomes +1.
                    double extremumTime = Math.log(slopePlus / (-coefficientMinus * rootMinus)) / (rootMinus - rootPlus);
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0)) {
                        if (extremumTime > 0.0) {
                            double termPlus = Math.exp(rootPlus * extremumTime) * coefficientPlus;
                            // If the extremum stays above -1, the target is +1. Otherwise the
                            // guess moves to the inflection point, where the second derivative
                            // vanishes, and the target stays -1.
                            if (-(Math.exp(extremumTime * rootMinus) * coefficientMinus + termPlus) < 1.0) {
                                time = coefficientMinus > 0.0 && coefficientPlus < 0.0 ? 0.0 : time;
                                overdampedOffset = -1.0;
                            } else {
                                time = Math.log(-(coefficientMinus * rootMinus * rootMinus) / (slopePlus * rootPlus)) / rootDifference;
                            }
                        } else {
                            time = Math.log(-(coefficientMinus * rootMinus * rootMinus) / (slopePlus * rootPlus)) / rootDifference;
                        }
                    } else {
                        overdampedOffset = -1.0;
                    }
                    double derivativePlus = Math.exp(rootPlus * time) * slopePlus;
                    double slopeMinus = coefficientMinus * rootMinus;
                    // The loop is skipped when the slope at the guess is under 0.0001, because
                    // each Newton step divides by that slope.
                    if (!(Math.abs(Math.exp(rootMinus * time) * slopeMinus + derivativePlus) < 0.0001)) {
                        // Newton iterations toward the settle threshold
                        int i = 0;
                        // Stops once a step moves time by 0.001 s or less, or after 100
                        // iterations.
                        while (step > 0.001 && i < 100) {
                            i++;
                            double exponentPlus = rootPlus * time;
                            double valuePlus = Math.exp(exponentPlus) * coefficientPlus;
                            double exponentMinus = rootMinus * time;
                            double position = Math.exp(exponentMinus) * coefficientMinus + valuePlus + overdampedOffset;
                            double ratePlus = Math.exp(exponentPlus) * slopePlus;
                            double next = time - position / (Math.exp(exponentMinus) * slopeMinus + ratePlus);
                            step = Math.abs(time - next);
                            time = next;
                        }
                    }
                } else if (damping < 1.0) {
                    // Underdamped case: the oscillation's envelope is sqrt(A² + B²) * e^(rootPlus
                    // * t), and the time is where that envelope falls to 1, so no iteration is
                    // needed.
                    double sineCoefficient = (velocity - rootPlus * absDisplacement) / imaginaryPart;
                    time = Math.log(1.0 / Math.sqrt(sineCoefficient * sineCoefficient + absDisplacement * absDisplacement)) / rootPlus;
                } else {
                    double decayTerm = rootPlus * absDisplacement;
                    double linearCoefficient = velocity - decayTerm;
                    // Critically damped case: position is (absDisplacement + linearCoefficient *
                    // t) * e^(rootPlus * t).
                    time = Math.log(Math.abs(1.0 / absDisplacement)) / rootPlus;
                    double log;
                    double initialLog = log = Math.log(Math.abs(1.0 / linearCoefficient));
                    // Six fixed-point steps refine the time at which the t * e^(rootPlus * t) term
                    // alone reaches magnitude 1.
                    for (int i = 0; i < 6; i++) {
                        log = initialLog - Math.log(Math.abs(log / rootPlus));
                    }
                    double linearTime = log / rootPlus;
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(linearTime) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, linearTime);
                        }
                    } else {
                        time = linearTime;
                    }
                    // extremumTime solves derivative = 0. If it lies after the start and the
                    // extremum stays above -1, the target is +1. Otherwise the guess jumps to the
                    // inflection point -2 / rootPlus - absDisplacement / linearCoefficient and
                    // targets -1.
                    double extremumTime = -(decayTerm + linearCoefficient) / (rootPlus * linearCoefficient);
                    double exponent = rootPlus * extremumTime;
                    double constantPart = Math.exp(exponent) * absDisplacement;
                    double extremumValue = Math.exp(exponent) * (linearCoefficient * extremumTime) + constantPart;
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0)) {
                        if (extremumTime > 0.0 && -extremumValue < 1.0) {
                            time = linearCoefficient < 0.0 && absDisplacement > 0.0 ? 0.0 : time;
                        } else {
                            time = -(2.0 / rootPlus) - absDisplacement / linearCoefficient;
                            criticalOffset = 1.0;
                        }
                    }
                    // Newton iterations toward the settle threshold
                    int i = 0;
                    while (step > 0.001 && i < 100) {
                        i++;
                        double exponentNow = rootPlus * time;
                        double next = time - (Math.exp(exponentNow) * (linearCoefficient * time + absDisplacement) + criticalOffset)
                                / (Math.exp(exponentNow) * ((exponentNow + 1.0) * linearCoefficient + decayTerm));
                        step = Math.abs(time - next);
                        time = next;
                    }
                }
                // Seconds become whole milliseconds here, truncating; for example, 0.4567 s gives
                // 456 ms and 456000000 ns.
                durationMillis = (long) (time * 1000.0);
            }
        }
        return durationMillis * 1000000L;
    }

    @Override
    public final float getValueAt(float initialValue, float targetValue, float initialVelocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000;
        SpringSolver springSolver = this.solver;
        springSolver.target = targetValue;
        // solveSpring returns a packed long: the low 32 bits hold the value's float bits and the
        // high 32 bits hold the velocity's, which getVelocityAt reads with >> 32. Play time is
        // truncated to whole milliseconds first.
        return Float.intBitsToFloat((int) (springSolver.solveSpring(initialValue, initialVelocity, playTimeMillis) & 4294967295L));
    }

    @Override
    public final float getVelocityAt(float initialValue, float targetValue, float initialVelocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000;
        SpringSolver springSolver = this.solver;
        springSolver.target = targetValue;
        return Float.intBitsToFloat((int) (springSolver.solveSpring(initialValue, initialVelocity, playTimeMillis) >> 32));
    }

    @Override
    public final float interpolate(float initialValue, float targetValue, float initialVelocity) {
        return 0.0f;
    }
}
