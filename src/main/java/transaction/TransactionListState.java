package transaction;

import androidx.databinding.BaseObservable;

import kotlin.collections.EmptyList;

import filterdialog.DatePickerGroup;
import filterdialog.ListItem;

import java.util.List;

/**
 * Observable holder for the displayed list items; starts empty, never null.
 */
public final class TransactionListState extends BaseObservable {
    public List<ListItem> items;
    public List<DatePickerGroup> filterGroups = (List) EmptyList.INSTANCE;

    public TransactionListState() {
        List emptyItems = (List)EmptyList.INSTANCE;
        this.items = emptyItems;
    }
}
