package cards

import app.viewmodel.BaseViewModel

/**
 * The view model of the cards screen while the participant has no card: it holds no state.
 */
class EmptyCardsViewModel : BaseViewModel()
