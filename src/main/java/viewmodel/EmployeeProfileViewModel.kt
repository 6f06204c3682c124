package viewmodel

/** The profile edit view model, as the bill-pay withdrawal account screen names it. */
typealias EmployeeProfileViewModel = app.profile.coroutines.ProfileEditViewModel
