package com.zenrador.fismobile.repository.model.send_grid

/**
 * Feedback the participant sends: its subject and text.
 */
data class Feedback(
    val subject: String,
    val text: String
)
