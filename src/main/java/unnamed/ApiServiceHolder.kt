package unnamed

/**
 * The live calls that ApiService3 answers over its client (closing and creating a room, co-hosting
 * and PK, the room's people and chat records, reports): the interface that its users are handed.
 */
interface ApiServiceHolder {
    suspend fun closeRoom(): ApiResponse<CloseRoomResp>
    suspend fun createLive(request: CreateLiveRequest?): ApiResponse<CreateLiveResult>
    suspend fun createLiveConfig(request: LiveConfigRequest?): ApiResponse<CreateLiveResult>
    suspend fun allowLink(request: AllowLinkRequest?): ApiResponse<AllowLinkState>
    suspend fun inRoomPeople(request: InRoomPeopleRequest?): ApiResponse<PagedResp<InRoomPeople>>
    suspend fun chatRecords(request: ChatRecordsRequest?): ApiResponse<PagedResp<ChatRecord>>
    suspend fun engineToken(request: EngineTokenRequest?): ApiResponse<EngineToken>
    suspend fun liveTitles(request: LiveTitlesRequest?): ApiResponse<List<LiveTitle>>
    suspend fun battleAnchors(request: BattleAnchorsRequest?): ApiResponse<PagedResp<BattleAnchorResp>>
    suspend fun pkConfig(): ApiResponse<PkConfig>
    suspend fun recommendAnchors(): ApiResponse<List<RecommendAnchorItemResp>>
    suspend fun backgroundItems(): ApiResponse<List<BackgroundItem>>
    suspend fun gameItems(): ApiResponse<List<GameItem>>
    suspend fun liveRoomInfo(request: ChannelRequest?): ApiResponse<LiveRoomInfo>
    suspend fun remoteWaterMark(): ApiResponse<RemoteWaterMark>
    suspend fun battleAnchorList(request: BattleAnchorListRequest?): ApiResponse<List<BattleAnchorResp>>
    suspend fun feedback(request: FeedbackRequest?): ApiResponse<ApiNothing>

    /** The emperor's recommendation as RecommendRequest names it: [feedback]'s path. */
    suspend fun recommend(request: FeedbackRequest?): ApiResponse<ApiNothing> = feedback(request)

    suspend fun joinRoom(request: JoinRoomRequest?): ApiResponse<JoinRoomResp>
    suspend fun report(request: ReportRequest?): ApiResponse<ApiNothing>
    suspend fun appeal(request: AppealRequest?): ApiResponse<ApiNothing>
    suspend fun checkAllowLink(request: CheckAllowLinkRequest?): ApiResponse<AllowLinkState>
    suspend fun vote(request: SetAnnounceRequest?): ApiResponse<ApiNothing>
    suspend fun log(request: LogRequest?): ApiResponse<ApiNothing>
    suspend fun signal(request: SignalRequest?): ApiResponse<ApiNothing>

    /** The live home's channels (its pager's tabs, live/get_top_menu), as ItemListViewModel2 lists them. */
    suspend fun getChannels(): ApiResponse<List<ChannelDto>>

    /** get_allow_mic, as the co-host pages name it. */
    suspend fun checkAllowLink(request: AllowLinkRequest?): ApiResponse<AllowLinkState> = allowLink(request)

    /** set_allow_mic, as the co-host pages name it. */
    suspend fun updateConnectionStatus(request: CheckAllowLinkRequest?): ApiResponse<AllowLinkState> = checkAllowLink(request)

    /** get_pk_config, save_pk_config_duration and save_pk_config_state, as ApiRepository5 names them. */
    suspend fun getData(): ApiResponse<PkConfig> = pkConfig()

    suspend fun sendCode(request: LogRequest?): ApiResponse<ApiNothing> = log(request)

    suspend fun setSwitch(request: SignalRequest?): ApiResponse<ApiNothing> = signal(request)
}

/** The co-host pages and the PK config repository are handed the same live calls under this name. */
typealias ChannelRepository = ApiServiceHolder
typealias ChannelRepositoryImpl = ApiService3

/** What ApiRepository5 hands on: the PK config, or the empty answer of a save. */
typealias Data5 = Any
