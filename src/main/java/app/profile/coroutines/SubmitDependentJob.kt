/*
 * Adds a dependent for the signed-in participant and returns the id it was added under. The id
 * joins a base name, "D" and a four-digit counter that skips the ids of existing dependents. The
 * base name comes from the participant's name, else the employee id, else random characters. The
 * editor form is then cleaned into DependentDetails, copied into an ApiAddDependentRequest and
 * sent, and a card is ordered when shouldRegister is set.
 */
package app.profile.coroutines

import android.text.TextUtils
import app.profile.coroutines.DependentEditorViewModel.sanitize
import com.zenrador.fismobile.api.model.ApiAddDependentRequest
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Locale
import java.util.Random
import app.format.DateUtils

suspend fun DependentEditorViewModel.submitDependentJob(
   userInfo: UserInfo,
   selectedAccounts: List<Account>,
   shouldRegister: Boolean
): String {

   val tpaId = userInfo.tpaId
   val empId = userInfo.employerId
   val participantId = userInfo.employeeId

   // load the participant profile, its name is used to build the dependent id
   val participant = employeeService.getEmployee(tpaId, empId, participantId, forceLoad = false)
   val participantFirstName = participant.firstName
   val participantLastName = participant.lastName
   // The employee id is used only when the initial plus last name is empty.
   val participantSVC = userInfo.employeeId


   // existing dependents, so the new id does not collide with theirs
   val dependents = dependentsProvider.fetchDependents( tpaId, empId, participantId)

   val namePart1 = sanitize(participantFirstName)
   val namePart2 = sanitize(participantLastName)
   val namePart3 = sanitize(participantSVC)

   // The first letter of the first name plus the whole last name. For example, if sanitize gives
   // "ann" and "lee", this is "alee".
   val initialAndLastName = (if (namePart1.isEmpty()) "" else namePart1.substring(0, 1)) + namePart2
   // The random fallback runs only when the chosen source sanitizes to an empty string, and its
   // output is not passed through sanitize.
   var namePart4 = sanitize(if (!TextUtils.isEmpty(initialAndLastName)) initialAndLastName else namePart3).ifEmpty {
      // Random string of length 24
      val allowedChars = "abcdefghijklmnopqrstuvwxyz1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
      val sb = StringBuilder(24)
      val random = Random()
      for (i in 0 until 24) {
         sb.append(allowedChars[random.nextInt(allowedChars.size)])
      }
      sb.toString()
   }
   // Only names longer than 25 characters are cut, to 24: a 26-character name becomes 24
   // characters, and one of exactly 25 stays as it is.
   if (namePart4.length > 25) {
      namePart4 = namePart4.substring(0,24)
   }

   val previousDependentIds = HashSet<String>()

   // Blank ids are skipped. A null list leaves the set empty and the counter at 0.
   dependents?.forEach {
      if(!it.dependentId.isBlank()){
         previousDependentIds.add(it.dependentId)
      }
   }

   // The counter starts at the number of existing dependents and rises until the id is unused.
   // Example: with two dependents and base "alee", "aleeD0003" is tried first, then "aleeD0004" if
   // that is taken. %04d pads to four digits but does not shorten longer numbers.
   var index = dependents?.size ?: 0
   var dependentId: String
   do {
      index += 1
      dependentId = String.format(Locale.US, "%s%s%04d", namePart4, "D", index)
   } while (previousDependentIds.contains(dependentId))

   // Unset fields become "". SSN, phone and zip keep only digits, and other text is trimmed.
   // Shipping fields are null unless shippingEnabled, and the shipping country is "US" only when
   // shipping is on with a non-blank city. relationship falls back to 0.
   val dependent = form.run {
      // flexAcctIds holds one comma-joined string, so accounts "A1" and "B2" give the single
      // element "A1,B2". It is null when no account is selected.
      DependentDetails(
         firstName = firstName.getOrDefault("").trim(),
         lastName = lastName.getOrDefault("").trim(),
         middleInitial = initial.getOrDefault("").trim(),
         dependentSSN = ssn.getOrDefault("").filter { it.isDigit() },
         phone = phone.getOrDefault("").filter { it.isDigit() },
         addressLine1 = address.getOrDefault("").trim(),
         addressLine2 = address2.getOrDefault("").trim(),
         city = city.getOrDefault("").trim(),
         zip = this.zip.getOrDefault("").filter { it.isDigit() },
         shippingAddressLine1 = if (shippingEnabled) shippingAddress.valueOrNull()?.trim() else null,
         shippingAddressLine2 = if (shippingEnabled) shippingAddress2.valueOrNull()?.trim() else null,
         shippingAddressCity = if (shippingEnabled) shippingCity.valueOrNull()?.trim() else null,
         shippingAddressZip = if (shippingEnabled) shippingZip.valueOrNull()?.filter { it.isDigit() } else null,
         shippingAddressState = if (shippingEnabled) shippingState else null,
         shippingAddressCountry = "US".takeIf { shippingEnabled && !shippingCity.valueOrNull().isNullOrBlank() },


         state = state,
         fullTimeStudent = fullTimeStudent,
         gender = gender.genderCode,
         relationship = relationship?.relationshipCode ?: 0,
         birthDate = birthDate,
         country = "US",
         dependentID = dependentId,
         flexAcctIds = selectedAccounts.takeIf { it .isNotEmpty() }?.joinToString(",") { it.flexAccountId }?.let { listOf(it) },
      )
   }
   val dependentBirthDate = dependent.birthDate
   // A null birth date stays null; otherwise compactDateFormat turns it into a string.
   val dependentBirthDateString = dependentBirthDate?.let {
      DateUtils.compactDateFormat.format(it)
   }
   // addressCountry takes the shipping country, so it is null unless shipping is on with a city.
   val apiRequest = ApiAddDependentRequest(
      addressLine1 = dependent.addressLine1,
      addressLine2 = dependent.addressLine2,
      birthDateString = dependentBirthDateString,
      city = dependent.city,
      dependentId = dependent.dependentID,
      dependentSSN = dependent.dependentSSN,
      firstName = dependent.firstName,
      flexAcctIds = dependent.flexAcctIds,
      fullTimeStudent = dependent.fullTimeStudent,
      gender = dependent.gender,
      lastName = dependent.lastName,
      middleInitial = dependent.middleInitial,
      phone = dependent.phone,
      relationship = dependent.relationship,
      shippingAddressCity = dependent.shippingAddressCity,
      shippingAddressLine1 = dependent.shippingAddressLine1,
      shippingAddressLine2 = dependent.shippingAddressLine2,
      shippingAddressState = dependent.shippingAddressState,
      shippingAddressZip = dependent.shippingAddressZip,
      state = dependent.state,
      zip = dependent.zip,
      country = dependent.country,
      addressCountry = dependent.shippingAddressCountry
   )
   // If this call throws, the exception leaves the function, so no card is ordered and no id is
   // returned.
   dependentsProvider.apiGateway.addDependent( userInfo.pan, tpaId, empId, participantId, dependent.dependentID ?: "", apiRequest)
   if (shouldRegister) {
      cardsProvider.orderNewCard( userInfo.pan, tpaId, empId, participantId, dependentId)
   }
   return dependentId
}
