/*
 * Binds the investments screen. By id it finds the loading indicator, the pie chart and its
 * container, the total text, the single-sign-on and transfer buttons, the portfolio section and
 * the pending-transfer list, and hands them to AccountDetailBinding2. The root itself is the
 * NestedScrollView passed first. Without observed fields, it keeps a single dirty bit set at
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.account.TitledSectionView;
import com.github.mikephil.charting.charts.PieChart;
import com.tds.fismobile.R;

public final class InvestmentsBindingImpl extends AccountDetailBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids fill slots 1 to 12; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.investments_loading, 2);
        sViewsWithIds.put(R.id.investments_chart_container, 3);
        sViewsWithIds.put(R.id.investments_chart, 4);
        sViewsWithIds.put(R.id.investments_total, 5);
        sViewsWithIds.put(R.id.devenir_sso, 6);
        sViewsWithIds.put(R.id.devenir_sso_btn, 7);
        sViewsWithIds.put(R.id.devenir_transfer_investment_btn, 8);
        sViewsWithIds.put(R.id.investments_portfolio_breakdown, 9);
        sViewsWithIds.put(R.id.pending_transfer_layout, 10);
        sViewsWithIds.put(R.id.investments_pending_transfer, 11);
        sViewsWithIds.put(R.id.investments_pending_transfer_list, 12);
    }

    public InvestmentsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Thirteen slots: the root plus the twelve ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private InvestmentsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass order; for example slot 12 (the pending-transfer list)
        // comes eighth. Slots 1 and 11 are found but not passed on.
        super(bindingComponent, root
            , (NestedScrollView) bindings[0]
            , (LinearLayout) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (PieChart) bindings[4]
            , (FrameLayout) bindings[3]
            , (AnimatedLoadingIndicator) bindings[2]
            , (RecyclerView) bindings[12]
            , (TitledSectionView) bindings[9]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[10]
            );
        // Clears the tag through the superclass's scrollView field, not through a local cast of
        // slot 0.
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already run, so this lowers the all-ones flags to 0x1.
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only once e() has reset the flags.
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Any change report is declined, since nothing is registered.
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
