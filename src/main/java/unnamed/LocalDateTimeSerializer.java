/*
 * kotlinx.serialization serializer that writes a LocalDateTimeValue as its toString text and reads
 * it back by parsing that string with java.time.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateTimeSerializer implements KSerializer<LocalDateTimeValue> {
  public static final LocalDateTimeSerializer INSTANCE = new LocalDateTimeSerializer();

  /**
   * Declared as the primitive STRING kind, so formats encode the value as a single string rather
   * than as a structure.
   */
  public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(
          "kotlinx.datetime.LocalDateTime", PrimitiveKind.STRING.INSTANCE);

  @Override
  public LocalDateTimeValue deserialize(Decoder decoder) {
    decoder.getClass();
    LocalDateTimeValue.Companion companion = LocalDateTimeValue.Companion;
    String text = decoder.decodeString();
    // The companion and format are only null-checked; the parsing itself is done by
    // LocalDateTime.parse with its default ISO local date-time pattern.
    DateTimeFormatSpec format = DateTimeFormats.isoDateTime;
    companion.getClass();
    text.getClass();
    format.getClass();
    try {
      return new LocalDateTimeValue(LocalDateTime.parse(TextUtil.normalize(12, text)));
    } catch (DateTimeParseException e) {
      // Parse failures surface as InvalidDateTimeException wrapping the java.time exception, so
      // callers handle a single error type.
      throw new InvalidDateTimeException(e);
    }
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, LocalDateTimeValue value) {
    encoder.getClass();
    value.getClass();
    // Round-tripping depends on toString producing text that deserialize can parse again.
    encoder.encodeString(value.toString());
  }
}
