package app.viewmodel.account

/** The accounts screen, as the adjudication and partner-link steps know it. */
typealias AccountViewModel = FilteredAccountsViewModel
