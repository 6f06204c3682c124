package app.cards.viewmodel

/** A suspending step with one argument (the signed-in user's info for the card loads). */
typealias SuspendFun1<P, R> = suspend (P) -> R
