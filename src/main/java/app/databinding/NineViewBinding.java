/*
 * Declares the abstract binding for the fragment_home layout. It holds five nested bindings
 * (tabbed pager, empty state, frame layout, image frame and alerts header) and two plain
 * containers. inflate builds it with no parent and no attachment, so the caller must add the root
 * to a container.
 */
package app.databinding;

import android.view.LayoutInflater;
import com.tds.fismobile.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NineViewBinding extends ViewDataBinding {
    public static final int dirtyIndex = 0;
    public final TabbedPagerBinding2 headerView;
    public final FrameLayout fabContainer;
    public final EmptyStateBinding filterView;
    public final FrameLayoutBinding summaryView;
    public final LinearLayout listContainer;
    public final ImageFrameBinding footerView;
    public final AlertsHeaderBinding detailView;

    public NineViewBinding(Object component, View root, TabbedPagerBinding2 headerView, FrameLayout frameContainer, EmptyStateBinding filterView, FrameLayoutBinding summaryView, LinearLayout listContainer, ImageFrameBinding footerView, AlertsHeaderBinding detailView) {
        super(5, root, component);
        this.headerView = headerView;
        this.fabContainer = frameContainer;
        this.filterView = filterView;
        this.summaryView = summaryView;
        this.listContainer = listContainer;
        this.footerView = footerView;
        this.detailView = detailView;
    }

    public static NineViewBinding inflate(LayoutInflater inflater) {
        return (NineViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, null);
    }

    /**
     * Returns the nested FrameLayoutBinding kept in summaryView. fabContainer, a plain
     * FrameLayout, is a different view.
     */
    public FrameLayoutBinding getFrameContainer() {
        return summaryView;
    }
}
