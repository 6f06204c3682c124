/*
 * Exposes the participant lookup from the view model's participant provider.
 */
package app.quanotix

suspend fun QuanoTixViewModel.getParticipant() =

    participantProvider.getParticipant()
