package util

import android.text.method.SingleLineTransformationMethod

/** Shows a bank account field's text as typed, on one line. */
object FieldTransformationMethod : SingleLineTransformationMethod()
