/*
 * Singleton navigation key for the settings screen, serializable through a lazily created
 * serializer. Every SettingsKey2 is equal to every other and shares one constant hash code.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsKey2 implements NavKey {
	public static final SettingsKey2 INSTANCE = new SettingsKey2();
	/**
	 * PUBLICATION mode lets concurrent first calls each build a serializer, but only one value is
	 * kept and returned to all callers.
	 */
	public static final kotlin.Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 7));
	
	public final KSerializer<SettingsKey2> serializer() {
		return (KSerializer) serializerLazy.getValue();
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SettingsKey2)) {
			return false;
		}
		// Any SettingsKey2 instance counts as equal, matching the constant hashCode below.
		return true;
	}
	
	@Override
	public int hashCode() {
		return 1046793279;
	}
	
	@Override
	public String toString() {
		return "Settings";
	}
}
