/*
 * A vertical, full-width, white LinearLayout that inflates a data-bound section layout into itself
 * and keeps the binding so it can set the title label. Callers set the title from a string
 * resource and append child views in list order, after the inflated content.
 */
package app.receipt2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.databinding.TextBinding;
import theme.ThemeColors;

import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsSectionView extends LinearLayout {
    public final TextBinding binding;


    public AccountDetailsSectionView(Context context) {
        // The fourth argument applies Container_FullWidth as the default style; no attribute set
        // or theme attribute is used.
        super(context, null, 0, R.style.Container_FullWidth);

        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent is true, so the inflated views become children of this layout, and views
        // added later come after them.
        TextBinding inflate = (TextBinding) DataBindingUtil.inflate(inflater, R.layout.view_account_activity_details_section, this, true);

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this ,true)");
        binding = inflate;

        setOrientation(VERTICAL);
        setBackgroundColor(ThemeColors.ColorCompat.getColor(context, R.color.white));
    }

    public final void addViews(ArrayList<View> views) {
        Iterator<View> iterator = views.iterator();
        while (iterator.hasNext()) {
            View view = iterator.next();
            addView(view);
        }
    }

    /** Same as {@link #addViews(ArrayList)} for any list of views. */
    public final void addViews(java.util.List<? extends View> views) {
        for (View view : views) {
            addView(view);
        }
    }

    /**
     * label must be a string resource id; an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    public final void setTitle(int label) {
        binding.label.setText(getResources().getString(label));
    }
}
