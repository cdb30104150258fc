package com.obnolia.app

import backend.BackendServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The start's step `club:PHONE=NAME`: PHONE's account (made on its first use) names its fan club NAME on stubs/server
 * (`fanBase/record`, as the first commit's `PageRepository.createGroup` sends it; no built page calls it). Returns the answer.
 */
fun BackendServer.fanClubAs(phone: String, name: String): String {
    val account = synchronized(state) { state.byPhone(phone) ?: state.newAccount(phone, "86") }
    val token = synchronized(state) { state.issueToken(account) }
    val client = HttpClient(OkHttp)
    val answer = runBlocking {
        client.post(baseUrl + "fanBase/record") {
            header("user-token", token); setBody(buildJsonObject { put("groupName", name); put("intro", "") }.toString())
        }.bodyAsText()
    }
    client.close()
    return "club $phone: $answer\n"
}
