/*
 * Smoothly scrolls the provider details fragment's NestedScrollView so that it ends horizontally
 * at zero and vertically at the scroll anchor's bottom plus a padding dimension. smoothScrollBy
 * takes offsets, so the current scroll position is subtracted from each target.
 */
package app.providers;

import androidx.core.widget.NestedScrollView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.math.MathKt;
import app.databinding.QuanoTixBinding;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.tds.fismobile.R;

public final class ScrollToBottomAction extends Lambda<Unit> implements Function0<Unit> {

    public final ProviderDetailsFragment fragment;

    public ScrollToBottomAction(ProviderDetailsFragment providerDetailsFragment) {
        super(0);
        this.fragment = providerDetailsFragment;
    }

    @Override
    public final Unit invoke() {
        final QuanoTixBinding binding = fragment.binding;
        // Without a binding or scroll view, nothing scrolls and Unit is returned.
        if (binding != null) {
            final NestedScrollView scrollView = binding.scrollView;
            // Example: anchor bottom 1200 px, padding 15.6 px rounded to 16, and current scrollY
            // 300 give a vertical delta of 1216 − 300 = 916.
            if (scrollView != null) {
                // scroll to the anchor's bottom edge plus the scroll padding
                scrollView.smoothScrollBy(0 - scrollView.getScrollX(), (MathKt.roundToInt(fragment.getResources().getDimension(R.dimen.scroll_to_padding)) + binding.scrollAnchor.getBottom()) - scrollView.getScrollY());
            }
        }
        return Unit.INSTANCE;
    }
}
