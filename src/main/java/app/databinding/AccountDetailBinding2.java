/*
 * Binding for the account-investments screen. It keeps final references to a scroll view, its
 * content and footer layouts, two buttons, a pie chart inside a frame container, a loading
 * indicator, a RecyclerView, a titled section and a message text. The public constructor copies
 * each view into a field, and inflate builds the binding from the fragment_account_investments
 * layout with no binding component.
 */
package app.databinding;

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

public abstract class AccountDetailBinding2 extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TitledSectionView sectionView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView messageView;

    public final PieChart chart;

    public final NestedScrollView scrollView;
    public final FrameLayout chartContainer;
    public final LinearLayout footerLayout;
    public final AnimatedLoadingIndicator loadingIndicator;

    public static final int NO_INCLUDED_LAYOUTS = 0;

    /**
     * Parameter order differs from field order, with scroll first and footer last, so a subclass
     * must pass views in this parameter order. The two buttons become primaryButton and
     * secondaryButton in that order.
     */
    public AccountDetailBinding2(Object component, View rootView,
                                    NestedScrollView scroll,
                                    LinearLayout contentLayout,
                                    Button firstButton,
                                    Button secondButton,
                                    PieChart chart,
                                    FrameLayout chartContainer,
                                    AnimatedLoadingIndicator loadingIndicator,
                                    RecyclerView r_v,
                                    TitledSectionView section,
                                    TextView message,
                                    LinearLayout footerLayout) {
        super(0, rootView, component);
        this.scrollView = scroll;
        this.contentLayout = contentLayout;
        this.primaryButton = firstButton;
        this.secondaryButton = secondButton;
        this.chart = chart;
        this.chartContainer = chartContainer;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = r_v;
        this.sectionView = section;
        this.messageView = message;
        this.footerLayout = footerLayout;
    }

    public static AccountDetailBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the binding the library creates for this layout is an
        // AccountDetailBinding2; otherwise a ClassCastException is thrown.
        return (AccountDetailBinding2) ViewDataBinding.inflateInternal(inflater, com.tds.fismobile.R.layout.fragment_account_investments, root, attachToRoot, null);
    }

}
