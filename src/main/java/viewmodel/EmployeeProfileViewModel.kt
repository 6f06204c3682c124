package viewmodel

/** The profile view model that updates the withdrawal account, as the bill-pay screen names it. */
typealias EmployeeProfileViewModel = app.profile.coroutines.ProfileViewModel
