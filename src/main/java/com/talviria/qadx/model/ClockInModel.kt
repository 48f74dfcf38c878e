package com.talviria.qadx.model

/**
 * Carries a clock-in response: a status code, a message, and slogan, image, voice and lookUp
 * fields.
 */
data class ClockInModel(
    val code: Int,
    val imageUrl: String,
    var lookUp: String,
    val message: Any,
    val sloganId: Int,
    var voiceUrl: String,
    var slogan: String
)
