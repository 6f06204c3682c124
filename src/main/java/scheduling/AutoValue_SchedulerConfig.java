/*
 * Immutable value pairing a Clock with a map from d_2 keys to SchedulerConfig.a_2 values, and
 * rejecting null for either at construction. a() and c() return the stored objects, and equals,
 * hashCode and toString are built from both fields.
 */
package scheduling;

import java.util.Map;

import q7.d_2;

import time.Clock;

public final class AutoValue_SchedulerConfig extends SchedulerConfig {
    public final Clock clock;
    public final Map<d_2, SchedulerConfig.a_2> values;

    public AutoValue_SchedulerConfig(Clock clock, Map<d_2, SchedulerConfig.a_2> values) {
        if(clock == null) {
            throw new NullPointerException("Null clock");
        } else {
            this.clock = clock;
            if(values == null) {
                throw new NullPointerException("Null values");
            } else {
                this.values = values;
            }
        }
    }

    @Override
    public final Clock a() {
        return this.clock;
    }

    @Override
    public final Map<d_2, SchedulerConfig.a_2> c() {
        return this.values;
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if(o == this) {
            result = true;
        } else if(o instanceof SchedulerConfig) {
            SchedulerConfig other = (SchedulerConfig)o;
            // Compares through the accessors, so any SchedulerConfig with an equal clock and map
            // equals this one, whatever its concrete class.
            result = this.clock.equals(other.a()) && this.values.equals(other.c());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int clockHash = this.clock.hashCode();
        // Multiplication binds tighter than XOR: the clock hash is XORed with 1000003 and
        // multiplied by 1000003, then XORed with the map hash, so equal objects give equal hashes.
        return (clockHash ^ 1000003) * 1000003 ^ this.values.hashCode();
    }
}
