package labels

import app.account.display.TaxFormDeliveryLabels
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType

/** The delivery label of this tax form type, or null when it has none. */
val TaxFormType.resName: Int?
    get() = TaxFormDeliveryLabels.toLabelRes(this)
