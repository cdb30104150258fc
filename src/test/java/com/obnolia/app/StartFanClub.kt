package com.obnolia.app

import backend.BackendServer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The start's step `club:PHONE=NAME`: PHONE's account (made on its first use) names its fan club NAME on stubs/server
 * (`fanBase/record`, as the first commit's `PageRepository.createGroup` sends it; no built page calls it). Returns the answer.
 */
fun BackendServer.fanClubAs(phone: String, name: String): String =
    "club $phone: " + postAs(phone, "fanBase/record", buildJsonObject { put("groupName", name); put("intro", "") }) + "\n"
