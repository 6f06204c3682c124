package app.account.display

import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod

/** The label of this reimbursement method. */
val ReimbursementMethod.resId: Int
    get() = ReimbursementMethodLabels.toLabelRes(this)
