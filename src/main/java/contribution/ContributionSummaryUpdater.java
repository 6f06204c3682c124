/*
 * Compares the line counts of a summary view's two amount labels when run. If they differ, it asks
 * the view to redraw its amounts for the stored year data.
 */
package contribution;

import com.zenrador.fismobile.repository.model.contribution.ContributionByYear;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

/**
 * Redraws the amounts of a {@link ContributionSummaryView} when its two amount labels wrap to different line counts.
 */
public final class ContributionSummaryUpdater implements Runnable {

    public final ContributionSummaryView summaryView;
    public final ContributionByYear contributionByYear;
    public final boolean isCurrentYear;

    public ContributionSummaryUpdater(ContributionSummaryView summaryView, ContributionByYear contributionByCurrentYear,
                               boolean isCurrentYear) {
        this.summaryView = summaryView;
        this.contributionByYear = contributionByCurrentYear;
        this.isCurrentYear = isCurrentYear;
    }

    @Override
    public final void run() {
        final int lineCount = ContributionSummaryView.DEFAULT_VALUE;

        // The taller label's line count is the target both labels are measured against.
        int resultLineCount = Math.max(summaryView.irsLimitView.getLineCount(),
                summaryView.canContributeView.getLineCount());

        // Example: the limit label has 2 lines and the other has 1, so the max is 2 and 1 < 2
        // triggers a redraw. With equal counts, neither label is below the max and nothing
        // happens.
        if (summaryView.canContributeView.getLineCount() < resultLineCount ||
                summaryView.irsLimitView.getLineCount() < resultLineCount) {
            // Redraws with the same year data and current-year switch it was built with, passing
            // false as the third argument.
            summaryView.updateAmounts(contributionByYear, isCurrentYear, false);
        }
    }
}
