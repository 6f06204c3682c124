package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tds.fismobile.R;
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo;

import java.util.List;

import app.databinding.SpentSummaryBinding;
import app.format.DateFormats;
import app.viewmodel.account.Presenter;

/**
 * Bottom sheet that shows how the spent amount of one coverage period adds up: spent in this
 * period, spent in other periods, their total, the adjustment and the resulting spent amount.
 */
public final class CoveragePeriodDialogFragment extends BottomSheetDialogFragment {
    public final List<CoveragePeriodInfo> coveragePeriods;
    public final int coverageIndex;
    public final double amount;

    public CoveragePeriodDialogFragment(List<CoveragePeriodInfo> coveragePeriods, int coverageIndex, double amount) {
        this.coveragePeriods = coveragePeriods;
        this.coverageIndex = coverageIndex;
        this.amount = amount;
    }

    public CoveragePeriodDialogFragment() {
        this(null, 0, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Made again by the system, the sheet has lost its periods: it closes.
        if (coveragePeriods == null) {
            dismiss();
            return null;
        }
        SpentSummaryBinding binding = DataBindingUtil.inflate(inflater, R.layout.coverage_period_spent_dialog, container, false);
        CoveragePeriodInfo period = coveragePeriods.get(coverageIndex);
        Presenter presenter = new Presenter();
        Presenter.SummaryItem summary = presenter.summaryItems.getValue();
        // The text views run top to bottom as value, detail, action, title and subtitle.
        summary.valueText = DateFormats.formatCurrency(period.getDisbPtdAppliedThisCoveragePeriod());
        summary.detailText = DateFormats.formatCurrency(period.getDisbPtdOtherCoveragePeriods());
        summary.actionText = DateFormats.formatCurrency(period.getDispPTD());
        summary.titleText = DateFormats.formatCurrency(period.getAdjustment());
        summary.subtitleText = DateFormats.formatCurrency(amount);
        binding.setItem(this);
        binding.setPresenter(presenter);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
