package display

import com.tds.fismobile.R
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType

/** The label of this statement delivery type, or null when it has none. */
val StatementDeliveryType.resName: Int?
    get() = when (this) {
        StatementDeliveryType.ELECTRONIC -> R.string.statement_delivery_electronic_delivery
        StatementDeliveryType.ELECTRONIC_AND_MAIL -> R.string.statement_delivery_electronic_and_paper_delivery
        StatementDeliveryType.UNKNOWN -> null
    }
