/*
 * Serializable holder for a list of DragonEntry values that falls back to an empty list whenever
 * the list is not supplied, whether through Kotlin default arguments or through decoding.
 * Equality, hashing and the text form depend on the list alone.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class DragonRecords {
  public static final Companion Companion;
  public static final Lazy<KSerializer<Object>>[] childSerializers;
  public final List<DragonEntry> list;

  public DragonRecords() {
    this(null, 1, null);
  }

  public DragonRecords(List<DragonEntry> list) {
    super();
    this.list = list;
  }

  /**
   * If bit 0 of mask is set, the caller omitted list and an empty list is used instead; the no-arg
   * constructor passes mask 1 for this.
   */
  public DragonRecords(
      List list,
      int mask,
      DefaultConstructorMarker marker) {
    this((mask & 0x1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list);
  }

  static {
    Companion = new Companion(null);
    // PUBLICATION mode lets concurrent first reads compute the serializer more than once, but only
    // one value is published.
    childSerializers = new Lazy[]{kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RecordsSerializerLambda((byte) 0))};
  }

  public DragonRecords(int seen0, List<DragonEntry> list,
                       SerializationConstructorMarker serializationConstructorMarker) {
    // If bit 0 of seen0 is clear, the list element was absent from the input, so it defaults to an
    // empty list.
    if ((seen0 & 0x1) == 0) {
      this.list = kotlin.collections.CollectionsKt.emptyList();
    } else {
      this.list = list;
    }

  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DragonRecords)) {
      return false;
    } else {
      DragonRecords records = (DragonRecords) other;
      return !Checks.areEqual(this.list, records.list) ? false : true;
    }
  }

  public int hashCode() {
    return this.list.hashCode();
  }

  public String toString() {
    return "DragonRecords(list=" + this.list + ")";
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    public final KSerializer<DragonRecords> serializer() {
      return DragonRecordsSerializer.instance;
    }
  }
}
