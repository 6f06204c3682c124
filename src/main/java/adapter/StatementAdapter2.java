/*
 * Binds statements to rows showing Download document "<date>", ordered newest first by sorting
 * with DateComparator on every bind. Row positions index that sorted copy, while items keeps its
 * original order. A tap is handed to an ItemClickListener built from this adapter, the position
 * and the constant 2. A null or empty items list gives zero rows.
 */
package adapter;

import kotlin.collections.CollectionsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ItemClickListener;
import app.format.DateUtils;
import app.util.StringUtils;

import kotlin.collections.EmptyList;

import com.zenrador.fismobile.api.model.StatementsInfoData;
import com.tds.fismobile.R;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StatementAdapter2 extends RecyclerView.Adapter {

    public StatementClickListener listener;

    /**
     * Starts as Kotlin's empty list; callers replace it, and null is treated as no rows.
     */
    public List<StatementsInfoData.StatementsInfo> items;

    public interface StatementClickListener {

        void onDownload(int position);
    }

    public StatementAdapter2() {
        items = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        List list = items;
        // Null or empty lists give 0 rows; otherwise the row count equals the list size.
        if (!(list == null || list.isEmpty()) && !items.isEmpty()) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StatementAdapter2.StatementViewHolder statementVh = (StatementAdapter2.StatementViewHolder)viewHolder;
        List list = items;
        // Nothing is bound for an empty list or a negative position, and the view keeps its old
        // contents.
        if ((list == null || list.isEmpty()) || position < 0) {
            return;
        }
        List<StatementsInfoData.StatementsInfo> sortedItems;
        List statements = items;
        if (statements != null) {
            // Builds a fresh sorted list on each bind and leaves items untouched. Example: items
            // dated Jan 3, Mar 1, Feb 2 sort to Mar 1, Feb 2, Jan 3, so position 0 shows Mar 1.
            sortedItems = CollectionsKt.sortedWith((Iterable) statements, new DateComparator());
        }
        else {
            sortedItems = null;
        }
        // Position must be below the list size, or the get throws.
        StatementsInfoData.StatementsInfo reAssociatedStatementsInfo = sortedItems.get(position);
        Date statementDate;
        if (reAssociatedStatementsInfo != null) {
            statementDate = reAssociatedStatementsInfo.getStatementDate();
        }
        else {
            statementDate = null;
        }
        String format;
        if (statementDate != null) {
            format = DateUtils.longDateFormat.format(statementDate);
        }
        else {
            format = null;
        }
        // Without a date, the text reads Download document "" with just the two quotes.
        String concat = StringUtils.concat(
                "Download document \"",
                format == null ? "" : format,
                "\"");
        statementVh.documentText.setText(concat);
        // The position given here is the index in date-sorted order, which can differ from the
        // same statement's index in items.
        statementVh.documentText.setOnClickListener(new ItemClickListener(
                this, position, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_statement_adapter_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "view");
        return new StatementAdapter2.StatementViewHolder(itemView);
    }

    public static final class StatementViewHolder extends RecyclerView.ViewHolder {
        public final TextView documentText;

        public StatementViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.documentName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.documentName)");
            documentText = (TextView)findViewById;
        }
    }

}
