/*
 * Shows pending transfers in a RecyclerView, one three-line row per ApiPendingTransferResponse.
 * The row shows the deposit amount, the date the money becomes available for investment, and the
 * requested date. The two date lines come from string resources formatted with
 * DateUtils.formatSlashDate. The list is fixed at construction and may be null, which shows no
 * rows.
 */
package app.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.databinding.ThreeTextBinding;
import app.format.CurrencyFormatKt;
import app.format.DateUtils;

import com.zenrador.fismobile.api.model.ApiPendingTransferResponse;
import com.tds.fismobile.R;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Pending Transfer Adapter.
 */
public final class PendingTransfersAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null. getItemCount and onBindViewHolder both check for null rather than requiring a
     * list.
     */
    @Nullable
    public final List<ApiPendingTransferResponse>
            pendingTransfers;

    @NotNull
    public final Context context;

    /**
     * Constructor.
     *
     * @param myContext Context
     * @param list List
     */
    public PendingTransfersAdapter(
            final BaseActivity myContext,
            final List<ApiPendingTransferResponse> list
    ) {
        super();
        Intrinsics.checkNotNullParameter(myContext, "context");
        this.pendingTransfers = list;
        this.context = myContext;
    }

    @Override
    public int getItemCount() {
        List<ApiPendingTransferResponse> transfers = this.pendingTransfers;
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return transfers != null ? transfers.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a row's holder at
        // another position.
        return position;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        ThreeTextBinding binding = ThreeTextBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
        return new PendingTransferViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PendingTransferViewHolder viewHolder = (PendingTransferViewHolder) holder;
        List<ApiPendingTransferResponse> transfers = this.pendingTransfers;
        ApiPendingTransferResponse pendingTransfersResponse;
        if (transfers != null) {
            pendingTransfersResponse = transfers.get(position);
        } else {
            pendingTransfersResponse = null;
        }

        ThreeTextBinding binding = viewHolder.binding;
        Double totalDepositAmount = pendingTransfersResponse != null
                ? pendingTransfersResponse.getTotalDepositAmount() : null;
        // A missing amount reaches String.valueOf as null, so the first line then reads "null".
        binding.firstText.setText(String.valueOf(totalDepositAmount != null
                ? CurrencyFormatKt.formatAmount(totalDepositAmount) : null));
        Context myContext = this.context;
        String requestedFormat = myContext.getString(R.string.accounts_info_date_requested);
        Intrinsics.checkNotNullExpressionValue(requestedFormat, "myContext.getString(R.st\u2026unts_info_date_requested)");
        // The resource string must hold exactly one format slot for the formatted date;
        // Arrays.copyOf only copies the single-element argument array.
        String requestedText = String.format(requestedFormat, Arrays.copyOf(new Object[]{DateUtils.formatSlashDate(
                pendingTransfersResponse != null ? pendingTransfersResponse.getDateRequested() : null)}, 1));
        Intrinsics.checkNotNullExpressionValue(requestedText, "format(format, *args)");
        binding.thirdText.setText(requestedText);
        String availableFormat = myContext.getString(R.string.accounts_info_date_available_investment);
        Intrinsics.checkNotNullExpressionValue(availableFormat, "myContext.getString(R.st\u2026ate_available_investment)");
        String availableText = String.format(availableFormat, Arrays.copyOf(new Object[]{DateUtils.formatSlashDate(
                pendingTransfersResponse != null ? pendingTransfersResponse.getDateAvailableInInvestmentAccount() : null)}, 1));
        Intrinsics.checkNotNullExpressionValue(availableText, "format(format, *args)");
        // The screen order differs from the order of the code: the available date goes to the
        // second line and the requested date to the third.
        binding.secondText.setText(availableText);
    }

}
