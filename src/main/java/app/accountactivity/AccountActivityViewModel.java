/*
 * Observable holder for the current filter action and the date picker groups shown, with the
 * groups starting as an empty list.
 */
package app.accountactivity;

import accountactivity2.AccountActivityAction;
import filterdialog.DatePickerGroup;
import kotlin.collections.EmptyList;

import java.util.List;

public final class AccountActivityViewModel extends androidx.databinding.BaseObservable {
    public AccountActivityAction filters;
    public List<DatePickerGroup> items = EmptyList.INSTANCE;
}
