/*
 * An exception for an enum switch that meets a value it does not handle, with a number that marks
 * the switch.
 */
package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when a switch over an enum meets a value that none of its cases handles.
 */
public final class UnmatchedEnumException extends NoWhenBranchMatchedException {
    /** @param site which switch of the caller had no matching case; part of the message. */
    public UnmatchedEnumException(int site) {
        // With site 5 the message reads "No case matched the enum value (switch 5)".
        super("No case matched the enum value (switch " + site + ")");
    }
}
