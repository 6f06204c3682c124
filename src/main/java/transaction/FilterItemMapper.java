/*
 * Turns a TransactionStatusStyle into a selectable filter entry. Its label is the app string
 * resource that the style names, and its value is an AccountActivityFilter wrapping that style.
 * One shared INSTANCE serves as a one-argument Kotlin function.
 */
package transaction;

import app.accountactivity.AccountActivityFilter;

import com.zenrador.fismobile.SmartHsaApplication;

import filterdialog.SelectItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import transactions.ui.TransactionStatusStyle;

public final class FilterItemMapper extends Lambda implements Function1 {
    public static final FilterItemMapper INSTANCE;

    @Override
    public final Object invoke(Object o) {
        TransactionStatusStyle it = (TransactionStatusStyle) o;
        Intrinsics.checkNotNullParameter(it, "it");

        // The caption is read through the application object at call time, so it is in the
        // language of the app's resources at that moment.
        String caption = SmartHsaApplication.Companion.get().getString(it.getFilterCaption());
        Intrinsics.checkNotNullExpressionValue(caption, "SmartHsaApplication.get(\u2026tString(it.filterCaption)");
        return new SelectItem<>(caption, new AccountActivityFilter(it));
    }

    public FilterItemMapper() {
        super(1);
    }

    static {
        FilterItemMapper mapper = new FilterItemMapper();
        INSTANCE = mapper;
    }
}
