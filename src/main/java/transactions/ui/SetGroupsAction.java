/*
 * A deferred change that, when invoked, makes the captured date picker groups the adapter's filter
 * groups. GroupMatchFilter reads these groups the next time loadItems runs.
 */
package transactions.ui;

import kotlin.Unit;

import filterdialog.DatePickerGroup;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class SetGroupsAction extends Lambda implements Function0 {
  public final TransactionListAdapter adapter;

  public final List<DatePickerGroup> groups;

  public SetGroupsAction(TransactionListAdapter adapter,
      ArrayList<DatePickerGroup> groups) {
    super(0);
    this.adapter = adapter;
    // The list is kept by reference, so once this action is invoked the caller's ArrayList becomes
    // the adapter's list.
    this.groups = groups;
  }

  @Override
  public final Object invoke() {
    adapter.groups= (this.groups);
    Unit result = Unit.INSTANCE;
    return result;
  }
}
