/*
 * Observable holder for a transaction list screen, with the grouped items and the filter groups
 * both starting as the empty list. Assigning either field sends no notification;
 * TransactionListViewModel notifies after changing them.
 */
package transaction;

import androidx.databinding.BaseObservable;

import kotlin.collections.EmptyList;

import filterdialog.DatePickerGroup;

import java.util.List;

public final class TransactionListState extends BaseObservable {
    public List<DatePickerGroup> items;
    public List<DatePickerGroup> filterGroups = (List) EmptyList.INSTANCE;

    public TransactionListState() {
        List emptyItems = (List)EmptyList.INSTANCE;
        this.items = emptyItems;
    }
}
