/*
 * Holds the single-text binding whose label shows either a day header or the Other header.
 */
package app.repayment;

import app.databinding.SingleTextBinding14;

public final class DateViewHolder extends BaseActivityViewHolder {
    public final SingleTextBinding14 binding;

    public DateViewHolder(SingleTextBinding14 singleTextBinding14) {
        super(singleTextBinding14);
        this.binding = singleTextBinding14;
    }
}
