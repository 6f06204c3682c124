package statement

/** The statements view model under the name the Koin module registers it by. */
typealias StatementViewModel = viewmodel.StatementViewModel
