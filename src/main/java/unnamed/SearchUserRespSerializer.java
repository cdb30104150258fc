/*
 * A kotlinx.serialization serializer for a six-element record (user_id, nick_name, user_number,
 * avatar, gender, level_info) that decodes into and encodes from ExchangeItemDto. The static block
 * creates the single instance and its descriptor. deserialize collects the field values and a
 * presence bitmask and hands both to the ExchangeItemDto constructor. serialize writes only fields
 * that differ from their defaults, unless the format asks for defaults. Element indices 0 to 5
 * link the descriptor, childSerializers, the decode switch and the encode calls, so all four must
 * change together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SearchUserRespSerializer implements GeneratedSerializer {
    public static final SearchUserRespSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        SearchUserRespSerializer searchUserRespSerializer = new SearchUserRespSerializer();
        instance = searchUserRespSerializer;
        // The serial name and element names are what appear in encoded data. Each element is added
        // as optional (true), so input may leave any of them out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("atom.core.model.search.SearchUserResp", searchUserRespSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("user_id", true);
        pluginGeneratedSerialDescriptor.addElement("nick_name", true);
        pluginGeneratedSerialDescriptor.addElement("user_number", true);
        pluginGeneratedSerialDescriptor.addElement("avatar", true);
        pluginGeneratedSerialDescriptor.addElement("gender", true);
        pluginGeneratedSerialDescriptor.addElement("level_info", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position i must hold element i's serializer: four strings, gender as Int, and level_info
        // through AnimSettingSerializer.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, AnimSettingSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str;
        AnimSetting animSetting;
        String str4;
        int i2;
        String str2;
        String str3;
        int i;
        // In sequential mode the format promises every element in index order, so all six are read
        // directly without index lookups.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(descriptor2, 0);
            str3 = beginStructure.decodeStringElement(descriptor2, 1);
            str2 = beginStructure.decodeStringElement(descriptor2, 2);
            str4 = beginStructure.decodeStringElement(descriptor2, 3);
            i2 = beginStructure.decodeIntElement(descriptor2, 4);
            animSetting = beginStructure.decodeSerializableElement(descriptor2, 5, AnimSettingSerializer.INSTANCE, null);
            // 63 is binary 111111, one bit per element, marking all six as present.
            i = 63;
        } else {
            boolean z = true;
            i2 = 0;
            i = 0;
            str = null;
            animSetting = null;
            str4 = null;
            str2 = null;
            str3 = null;
            // Otherwise elements may arrive in any order or be missing, and decodeElementIndex
            // returns -1 once the structure ends.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        continue;
                    case 0:
                        str = beginStructure.decodeStringElement(descriptor2, 0);
                        // Each element sets its own bit (1, 2, 4, 8, 16, 32), so the constructor
                        // knows which fields to default. For example, input holding only user_id
                        // and gender gives 1 | 16 = 17.
                        i |= 1;
                        continue;
                    case 1:
                        str3 = beginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                        continue;
                    case 2:
                        str2 = beginStructure.decodeStringElement(descriptor2, 2);
                        i |= 4;
                        continue;
                    case 3:
                        str4 = beginStructure.decodeStringElement(descriptor2, 3);
                        i |= 8;
                        continue;
                    case 4:
                        i2 = beginStructure.decodeIntElement(descriptor2, 4);
                        i |= 16;
                        continue;
                    case 5:
                        // The value decoded so far is passed as the previous value, which a format
                        // may use when level_info appears more than once.
                        animSetting = beginStructure.decodeSerializableElement(descriptor2, 5, AnimSettingSerializer.INSTANCE, animSetting);
                        i |= 32;
                        continue;
                    default:
                        // An index outside 0 to 5 is reported through Errors.unknownField.
                        Errors.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        // Arguments follow constructor order, not variable names: str3 holds nick_name and str2
        // holds user_number.
        return new ExchangeItemDto(i, str, str3, str2, str4, i2, animSetting, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ExchangeItemDto exchangeItemDto = (ExchangeItemDto) obj;
        encoder.getClass();
        exchangeItemDto.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Each element is skipped when it equals its default (an empty string, 0, or a default
        // AnimSetting), unless shouldEncodeElementDefault reports that the format wants defaults
        // written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(exchangeItemDto.userId, "")) {
            beginStructure.encodeStringElement(descriptor2, 0, exchangeItemDto.userId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(exchangeItemDto.nickName, "")) {
            beginStructure.encodeStringElement(descriptor2, 1, exchangeItemDto.nickName);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(exchangeItemDto.userNumber, "")) {
            beginStructure.encodeStringElement(descriptor2, 2, exchangeItemDto.userNumber);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(exchangeItemDto.avatar, "")) {
            beginStructure.encodeStringElement(descriptor2, 3, exchangeItemDto.avatar);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || exchangeItemDto.gender != 0) {
            beginStructure.encodeIntElement(descriptor2, 4, exchangeItemDto.gender);
        }
        // A default AnimSetting is built for the comparison. Its 63 argument is Kotlin's
        // default-parameter mask, telling the constructor to use defaults for all six parameters,
        // so the result depends on AnimSetting's equals.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || !Intrinsics.areEqual(exchangeItemDto.levelInfo, new AnimSetting(0, null, 0L, 0L, 0L, null, 63, null))) {
            beginStructure.encodeSerializableElement(descriptor2, 5, AnimSettingSerializer.INSTANCE, exchangeItemDto.levelInfo);
        }
        beginStructure.endStructure(descriptor2);
    }
}
