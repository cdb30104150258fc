package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/** A guild of the join list (get_agent_list); JoinGuildItemDtoSerializer reads and writes it, every field optional. */
@Serializable
public final class JoinGuildItemDto {
    public static final Companion Companion = new Companion();
    public final int id;
    public final String userId;
    public final String agentName;
    public final String agentAvatar;
    public final String agentNotice;
    public final int agentNumber;
    public final String agentIcon;
    public final int agentCount;

    /** Deserialization constructor: bit i of [seen] tells that element i arrived; the others take 0 or "". */
    public JoinGuildItemDto(int seen, int id, String userId, String agentName, String agentAvatar, String agentNotice, int agentNumber, String agentIcon, int agentCount, SerializationConstructorMarker marker) {
        this.id = (seen & 1) == 0 ? 0 : id;
        this.userId = (seen & 2) == 0 ? "" : userId;
        this.agentName = (seen & 4) == 0 ? "" : agentName;
        this.agentAvatar = (seen & 8) == 0 ? "" : agentAvatar;
        this.agentNotice = (seen & 16) == 0 ? "" : agentNotice;
        this.agentNumber = (seen & 32) == 0 ? 0 : agentNumber;
        this.agentIcon = (seen & 64) == 0 ? "" : agentIcon;
        this.agentCount = (seen & 128) == 0 ? 0 : agentCount;
    }

    public static final class Companion {
        public KSerializer<JoinGuildItemDto> serializer() {
            return JoinGuildItemDtoSerializer.INSTANCE;
        }
    }
}
