/*
 * An exception for a branch over a closed set of values that meets a value it does not handle,
 * carrying a number that marks the branch.
 */
package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when a branch on a closed set of values meets a value none of its branches handles.
 */
public final class UnexpectedBranchException extends NoWhenBranchMatchedException {
    /** @param site which branch of the caller had no match; part of the message. */
    public UnexpectedBranchException(int site) {
        // With site 3 the message reads "No branch matched the value (branch 3)".
        super("No branch matched the value (branch " + site + ")");
    }
}
