package unnamed

/** The agent API's implementation (the ApiService NetworkModule provides), as the guild searches cast it. */
typealias SearchRepositoryImpl = AgentApiClient
