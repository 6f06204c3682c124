package display

import app.account.display.StatementDeliveryLabels
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType

/** The label of this statement delivery type, or null when it has none. */
val StatementDeliveryType.resName: Int?
    get() = StatementDeliveryLabels.toLabelRes(this)
