/*
 * Holds three long time readings, in epoch milliseconds, elapsed realtime and uptime, that never
 * change after construction, and gives them value equality, hashing and a readable string.
 */
package app.startup;

public final class StartupTimeRecord extends StartupTimeInfo {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTimeRecord(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final long getEpochMillis() {
        return epochMillis;
    }

    @Override
    public final long getElapsedRealtime() {
        return elapsedRealtime;
    }

    @Override
    public final long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality uses the getters of any StartupTimeInfo, not only this class, so another
        // implementation with the same three values compares equal and must hash the same way.
        if (obj instanceof StartupTimeInfo) {
            StartupTimeInfo startupTimeInfo = (StartupTimeInfo) obj;
            return this.epochMillis == startupTimeInfo.getEpochMillis() && this.elapsedRealtime == startupTimeInfo.getElapsedRealtime() && this.uptimeMillis == startupTimeInfo.getUptimeMillis();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Each long is folded to an int by xoring its two halves, then the three are combined in
        // field order by xoring with and multiplying by 1000003.
        return ((((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003) ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003) ^ ((int) (uptime ^ (uptime >>> 32)));
    }

    @Override
    public final String toString() {
        return "StartupTime{epochMillis=" + this.epochMillis + ", elapsedRealtime=" + this.elapsedRealtime + ", uptimeMillis=" + this.uptimeMillis + "}";
    }
}
