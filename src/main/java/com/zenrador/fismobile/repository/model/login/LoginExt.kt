/*
 * Converts login models to and from their API forms. These cover the risk analysis requests, the
 * analysis response, and security questions and answers.
 */
package com.zenrador.fismobile.repository.model.login

import com.zenrador.fismobile.api.model.ApiAnalyzeParams
import com.zenrador.fismobile.api.model.ApiAnalyzeParamsAccountUnlock
import com.zenrador.fismobile.api.model.ApiAnalyzeResponse
import com.zenrador.fismobile.api.model.ApiAnswer
import com.zenrador.fismobile.api.model.ApiQuestion
import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.common.AnalyzeParamsAccountUnlock
import com.zenrador.fismobile.repository.model.user.AnalyzeActionName
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse

/**
 * Fields pass by position, and the optional ones stay null when unset.
 */
fun AnalyzeParams.toApiAnalyzeParams() = ApiAnalyzeParams(fileType, deviceID, appVersion, secondKey, username, ip)

/**
 * The five fields pass through unchanged in the API's order.
 */
fun AnalyzeParamsAccountUnlock.toApiAnalyzeParamsAccountUnlock() =
    ApiAnalyzeParamsAccountUnlock(pan, fileType, deviceID, ip, secondKey)

/**
 * Missing flags count as false and missing action names as none.
 */
fun ApiAnalyzeResponse.toAnalyzeResponse() = AnalyzeResponse(
    ActionCode,
    ActionNames?.map { AnalyzeActionName.fromName(it) } ?: emptyList(),
    IsRSAEnabled ?: false,
    IsRSAUser ?: false,
    UserExist,
    UserTypeCde,
    IsForcePasswordChange ?: false
)

/**
 * The id and content pass through unchanged, and either may be null.
 */
fun ApiQuestion.toQuestion() = Question(QuestionId, Content)

/**
 * The question id and answer are passed on unchanged.
 */
fun Answer.toApiAnswer() = ApiAnswer(questionId, userAnswer)
