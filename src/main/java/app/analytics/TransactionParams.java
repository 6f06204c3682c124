/*
 * Params for a transaction event with an amount, id and status; neither constructor gives
 * BaseEvent a name or a screen. The two constructors differ in argument order, and only the
 * id-first one rejects a null id or status.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionParams extends BaseEvent {
   public final Double amount;
   public final String transactionId;
   public final String transactionStatus;

   public TransactionParams(Double amount, String transactionId, String transactionStatus) {
      super((String)null, (AnalyticsScreen)null);
      this.amount = amount;
      this.transactionId = transactionId;
      this.transactionStatus = transactionStatus;
   }

   public TransactionParams(String transactionId, Double amount, String transactionStatus) {
      super((String)null, (AnalyticsScreen)null);
      Intrinsics.checkNotNullParameter(transactionId, "transactionId");
      Intrinsics.checkNotNullParameter(transactionStatus, "transactionStatus");
      this.transactionId = transactionId;
      this.amount = amount;
      this.transactionStatus = transactionStatus;
   }
}
