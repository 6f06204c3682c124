/*
 * Maps a Transaction to its TransactionStatusStyle, which TransactionStatusStyle.Companion.resolve
 * picks from the transaction's status and its getFxClaimStatusEnum value together. One shared
 * INSTANCE serves as a one-argument Kotlin function.
 */
package transaction;

import com.zenrador.fismobile.repository.model.transaction.Transaction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import transactions.ui.TransactionStatusStyle;

public final class TransactionStatusMapper extends Lambda implements Function1 {
    public static final TransactionStatusMapper INSTANCE;

    @Override
    public final Object invoke(Object o) {
        Transaction it = (Transaction) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return TransactionStatusStyle.Companion.resolve(it.getStatus(), it.getFxClaimStatusEnum());
    }

    public TransactionStatusMapper() {
        super(1);
    }

    static {
        TransactionStatusMapper mapper = new TransactionStatusMapper();
        INSTANCE = mapper;
    }
}
