/*
 * One static int shared process-wide; it starts at zero.
 */
package app.account;

/**
 * Scroll state of the account screens, read when their view tree scrolls.
 */
final class ScrollHost {
    static int state;

    private ScrollHost() {}
}
