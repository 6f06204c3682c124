package util

import app.startup.Logger

/** This phone number with all but its last four digits masked; null when blank. */
fun String?.maskNumber(): String? = Logger.maskPhoneNumber(this)
