/*
 * Decides, before each draw, whether the title's expand checkbox should appear. It is shown when
 * the caption is cut off by an ellipsis or its max lines differ from the collapsed limit, and
 * hidden otherwise. When shown, it is checked only if the caption is not cut off, and it is set
 * with its change listener detached so no toggle is reported. onPreDraw returns true, so the frame
 * is always drawn.
 */
package accountlist;

import android.view.View;
import android.text.Layout;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.TextView;

import app.databinding.CheckBoxCaptionBinding;

import com.zenrador.fismobile.view.account.AccountTitleView;

public final class ExpandCheckboxPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final AccountTitleView accountTitleView;

    public ExpandCheckboxPreDrawListener(AccountTitleView accountTitleView) {
        this.accountTitleView = accountTitleView;
    }

    @Override
    public final boolean onPreDraw() {
        AccountTitleView accountTitleView = this.accountTitleView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountTitleView, "this$0");
        CheckBoxCaptionBinding checkBoxCaptionBinding = accountTitleView.binding;
        TextView textView = checkBoxCaptionBinding.caption;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        boolean z = false;
        TextUtils.TruncateAt ellipsize = textView.getEllipsize();
        // Marquee scrolling is not truncation, and a caption with no layout cannot be measured
        // yet, so both count as not cut off.
        if (ellipsize != null && TextUtils.TruncateAt.MARQUEE != ellipsize) {
            Layout layout = textView.getLayout();
            if (layout != null) {
                int lineCount = layout.getLineCount();
                // One ellipsized line is enough, so the loop stops at the first one.
                for (int i2 = 0; i2 < lineCount; i2++) {
                    if (layout.getEllipsisCount(i2) > 0) {
                        z = true;
                        break;
                    }
                }
            }
        }
        int maxLines = checkBoxCaptionBinding.caption.getMaxLines();
        CheckBox checkBox = checkBoxCaptionBinding.checkBox;
        int i3 = accountTitleView.collapsedMaxLines;
        // A max line count other than collapsedMaxLines counts as the expanded state, so the
        // checkbox stays visible even when nothing is cut off.
        if (maxLines != i3 || z) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBox, "binding.expandCheckbox");
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(!z);
            checkBox.setOnCheckedChangeListener(accountTitleView.checkedChangeListener);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBox, "binding.expandCheckbox");
            checkBox.setVisibility(View.GONE);
        }
        return true;
    }
}
