/*
 * Wraps a parcelable account-association record so it can be passed through Android bundles and
 * intents.
 */
package com.zenrador.fismobile.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class ReAssociatedAccountsInfoData {
    @Parcelize
    data class ReAssociatedAccountsInfo(
            val EmprId: String?,
            val FlexAcctId: String?,
            val ParticipantId: String?,
            val PlanYrEndDte: String?,
            val PlanYrStartDte: String?,
            val TpaId: String?) : Parcelable
}
