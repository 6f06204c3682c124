// Stands in for input-mask-android AffinityCalculationStrategy (JitPack only, not served): how a MaskedTextChangedListener rates each format against the text.
package com.redmadrobot.inputmask.model;

public enum AffinityCalculationStrategy {
    /**
     * The library also has other strategies, such as PREFIX and CAPACITY.
     */
    WHOLE_STRING
}
