package unnamed

private fun JsonHolder.parseResponse(jsonString: String): PromptData<Admin> {

    val data = json.decodeFromString<PromptData<Admin>>(jsonString)
    return data
}
