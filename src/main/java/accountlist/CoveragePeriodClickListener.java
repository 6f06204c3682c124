/*
 * Click listener that opens a coverage period dialog built from the list, selected index and
 * amount captured when the listener was created.
 */
package accountlist;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.account.CoveragePeriodDialogFragment;

import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CoveragePeriodClickListener implements View.OnClickListener {
    public final double amount;
    public final Context context;
    public final List<CoveragePeriodInfo> cpiList;
    public final int coverageIndex;

    public CoveragePeriodClickListener(List<CoveragePeriodInfo> list, int i2, double d, Context context2) {
        this.cpiList = list;
        this.coverageIndex = i2;
        this.amount = d;
        this.context = context2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List list = this.cpiList;
        Intrinsics.checkNotNullParameter(list, "$cpiList");
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "$context");
        // The context must be an AppCompatActivity or the cast throws. The dialog is shown through
        // its support fragment manager, tagged with the dialog class's simple name.
        new CoveragePeriodDialogFragment(list, this.coverageIndex, this.amount)
                .show(((AppCompatActivity) context2).getSupportFragmentManager(), CoveragePeriodDialogFragment.class.getSimpleName());
    }
}
