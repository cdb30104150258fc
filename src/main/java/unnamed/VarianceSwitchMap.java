/*
 * A table that maps a KVariance ordinal to a case number: 1 for INVARIANT, 2 for IN and 3 for OUT.
 * Each store is guarded by a NoSuchFieldError catch, so a missing constant leaves its slot at 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class VarianceSwitchMap
{
	public static final int[] $SwitchMap$unnamed$TypeVariance;
	
	static {
		int[] mappings = new int[KVariance.values().length];
		try {
			mappings[KVariance.INVARIANT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mappings[KVariance.IN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mappings[KVariance.OUT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$TypeVariance = mappings;
	}
}
