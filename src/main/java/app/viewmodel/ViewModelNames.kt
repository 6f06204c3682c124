package app.viewmodel

/** The participant view model, as the location-tracking step knows it. */
typealias LocationTrackingViewModel = ParticipantViewModel
