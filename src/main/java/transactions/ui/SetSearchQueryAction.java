/*
 * A deferred change that, when invoked, sets the adapter's search query, which is the text
 * SearchFilter matches against each transaction.
 */
package transactions.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetSearchQueryAction extends Lambda implements Function0 {

  public final TransactionListAdapter adapter;

  public final String query;

  public SetSearchQueryAction(TransactionListAdapter adapter, String query) {
    super(0);
    this.adapter = adapter;
    this.query = query;
  }

  @Override
  public final Object invoke() {
    // An empty query turns search filtering off. The query must not be null, because SearchFilter
    // calls length on it.
    adapter.searchQuery= (this.query);
    Unit result = Unit.INSTANCE;
    return result;
  }
}
