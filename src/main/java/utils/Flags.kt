package utils

import app.format.Flagged
import app.startup.Logger

/**
 * True when every bit of the flag is set in this bit set.
 */
fun Long.isFlagSet(flag: Flagged<Long>): Boolean = Logger.containsFlag(this, flag)

/**
 * True when every bit of mask is set in this bit set; a mask of 0 is always true.
 */
fun Long.hasBits(mask: Long): Boolean = Logger.containsFlags(this, mask)
