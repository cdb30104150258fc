package unnamed;

import kotlinx.serialization.internal.SerializationConstructorMarker;

/** A rocket's heat level and heat value (heat_level, heat_value), as RocketSpecificLevelDtoSerializer reads and writes them. */
public final class RocketSpecificLevelDto {
    public final int heatLevel;
    public final long heatValue;

    /** The serializer's constructor: bit 0 of [seen] marks heat_level as read, bit 1 heat_value; an absent one is 0. */
    public RocketSpecificLevelDto(int seen, int heatLevel, long heatValue, SerializationConstructorMarker marker) {
        this.heatLevel = (seen & 1) == 0 ? 0 : heatLevel;
        this.heatValue = (seen & 2) == 0 ? 0L : heatValue;
    }
}
