package com.zenrador.fismobile.fragment.accountactivity

/** Answers which features the signed-in participant may use. */
typealias FeatureFlagProvider = service.Participant

