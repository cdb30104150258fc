package unnamed

import kotlinx.serialization.Serializable

// Answer types of the per-endpoint request executors (FetchConfigExecutor, FetchRequestCoroutine,
// JoinRecordRequestLambda, monsterHistoryRequest, KRequestCall, KRequestSuspend, KRequestExecutor,
// KRequestCoroutine).
// No caller reads a field of them, so each holds none and decodes any object (the client's Json
// ignores unknown keys).

@Serializable
class ConfigResponse

@Serializable
class PlatformRoleResp

@Serializable
class JoinRecordItem

@Serializable
class MonsterHistoryItemDto

@Serializable
class MonsterJoinDto

@Serializable
class AllClaimRewards

@Serializable
class ShareParams

@Serializable
class ExchangeItem
