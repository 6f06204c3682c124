/*
 * Shows one row per re-associated statement, in list order, with the text Download document
 * "<date>". A row tap is handed to an ItemClickListener built from the row position, the constant
 * 2 and this adapter. The listener and items fields are public, and the screen assigns them from
 * outside. A null or empty list yields zero rows, and binding does nothing.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ItemClickListener;
import app.util.StringUtils;

import kotlin.collections.EmptyList;

import com.zenrador.fismobile.api.model.StatementsInfoData;
import com.tds.fismobile.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class StatementAdapter extends RecyclerView.Adapter {

    /**
     * Starts as Kotlin's empty list and may later be set to null; both getItemCount and
     * onBindViewHolder treat null as no rows.
     */
    public List<StatementsInfoData.ReAssociatedStatementsInfo> items;
    public StatementAdapterListener listener;

    /** The rows, as the row click reads them. */
    public List<StatementsInfoData.ReAssociatedStatementsInfo> getStatements() {
        return items;
    }
    /**
     * Locale.US keeps month names in English whatever the device language, so a date in March 2021
     * renders as "March 5, 2021".
     */
    public final SimpleDateFormat dateFormat;

    public interface StatementAdapterListener {

        void onDownload(int position, int year);
    }

    /** A screen that opens the chosen statement by its key; the row's delivery options are not needed there. */
    public interface Listener extends StatementAdapterListener {

        void onStatementClick(int statementId);

        /**
         * Passes only the first argument on as the statement id and drops the second.
         */
        @Override
        default void onDownload(int statementId, int options) {
            onStatementClick(statementId);
        }
    }

    public StatementAdapter() {
        items = EmptyList.INSTANCE;
        dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
    }

    @Override
    public int getItemCount() {
        List list = items;
        // Null or empty lists both give 0 rows, otherwise the list size.
        if (!(list == null || list.isEmpty()) && !items.isEmpty()) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StatementAdapter.TaxFormViewHolder tax2Vh = (StatementAdapter.TaxFormViewHolder) viewHolder;
        List list = items;
        // A null or empty list or a negative position leaves the row as it was, with old text and
        // old click listener still in place.
        if ((list == null || list.isEmpty()) || position < 0) {
            return;
        }
        // Rows follow the stored order of items; unlike StatementAdapter2, no sorting happens
        // here.
        StatementsInfoData.ReAssociatedStatementsInfo reAssociatedStatementsInfo = (StatementsInfoData.ReAssociatedStatementsInfo) items.get(position);
        Date statementDate;
        if (reAssociatedStatementsInfo != null) {
            statementDate = reAssociatedStatementsInfo.getStatementDate();
        }
        else {
            statementDate = null;
        }
        String format;
        if (statementDate != null) {
            format = dateFormat.format(statementDate);
        }
        else {
            format = null;
        }
        // A missing row or date leaves the middle empty, so the text becomes Download document ""
        // with just the two quotes.
        String concat = StringUtils.concat(
                "Download document \"",
                format == null ? "" : format,
                "\"");
        tax2Vh.documentText.setText(concat);
        // A new listener is set on every bind, so a recycled view never keeps the previous row's
        // position.
        tax2Vh.documentText.setOnClickListener(new ItemClickListener(position, 2, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int viewType) {
        // Kotlin-style null check: a null parent throws at once, before inflation.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_tax_form_adapter_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "view");
        return new StatementAdapter.TaxFormViewHolder(itemView);
    }

    public static final class TaxFormViewHolder extends RecyclerView.ViewHolder {
        public final TextView documentText;

        public TaxFormViewHolder(View view) {
            super(view);
            // The row layout must contain a documentName view; otherwise the null check below
            // throws when the holder is created.
            View findViewById = view.findViewById(R.id.documentName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.documentName)");
            documentText = (TextView)findViewById;
        }
    }

}
