/*
 * A serializable income summary holding three string amounts, each defaulting to the string "0".
 * Direct construction checks that all three are non-null. The mask constructor puts "0" in place
 * of each argument whose mask bit is set, while the serialization constructor puts "0" in place of
 * each field whose presence bit is clear. Equality, hashing and text all use the three fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class UnionAllIncomes {

    public static final Companion Companion = new Companion(null);

    public final String exchange2Diamond;

    public final String currentIncome;

    public final String totalIncome;

    public UnionAllIncomes(String str, String str2, String str3) {
        ComposeNodeHelper.checkAllNotNull(str, str2, str3);
        this.exchange2Diamond = str;
        this.currentIncome = str2;
        this.totalIncome = str3;
    }

    public UnionAllIncomes(int i, String str, String str2, String str3, SerializationConstructorMarker serializationConstructorMarker) {
        // Presence bits are 1 for exchange2Diamond, 2 for currentIncome and 4 for totalIncome. For
        // example, mask 5 keeps the first and last decoded values and sets currentIncome to "0".
        if ((i & 1) == 0) {
            this.exchange2Diamond = "0";
        } else {
            this.exchange2Diamond = str;
        }
        if ((i & 2) == 0) {
            this.currentIncome = "0";
        } else {
            this.currentIncome = str2;
        }
        if ((i & 4) == 0) {
            this.totalIncome = "0";
        } else {
            this.totalIncome = str3;
        }
    }

    public UnionAllIncomes() {
        // Passes mask 7, so all three fields become "0".
        this(null, null, null, 7, null);
    }

    public UnionAllIncomes(String str, String str2, String str3, int i, DefaultConstructorMarker marker) {
        // Here a set bit means "use the default", the opposite of the serialization constructor.
        // For example, mask 2 keeps the first and third arguments and sets currentIncome to "0".
        // The result then goes through the null-checking constructor.
        this((i & 1) != 0 ? "0" : str, (i & 2) != 0 ? "0" : str2, (i & 4) != 0 ? "0" : str3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnionAllIncomes)) {
            return false;
        }
        UnionAllIncomes unionAllIncomes = (UnionAllIncomes) obj;
        return Intrinsics.areEqual(this.exchange2Diamond, unionAllIncomes.exchange2Diamond) && Intrinsics.areEqual(this.currentIncome, unionAllIncomes.currentIncome) && Intrinsics.areEqual(this.totalIncome, unionAllIncomes.totalIncome);
    }

    public final int hashCode() {
        String str = this.exchange2Diamond;
        int iC = ComposeErrors.hashCombine(str.hashCode() * 31, 31, this.currentIncome);
        String str2 = this.totalIncome;
        return str2.hashCode() + iC;
    }

    public final String toString() {
        StringBuilder sbW = ComposeNodeHelper.builderOf("UnionAllIncomes(exchange2Diamond=", this.exchange2Diamond, ", currentIncome=", this.currentIncome, ", totalIncome=");
        return ComposeErrors.appendAndBuild(sbW, this.totalIncome, ")");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }

        public final KSerializer<UnionAllIncomes> serializer() {
            return UnionAllIncomesSerializer.INSTANCE;
        }
    }
}
