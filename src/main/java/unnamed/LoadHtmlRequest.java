/*
 * A LoadRequest value that carries HTML markup plus an optional base URL, MIME type, encoding and
 * history URL, with field-by-field equality, hashing and a readable string form. Only the HTML
 * must be non-null; the other four may be null and then add 0 to the hash. The second constructor
 * fills omitted arguments from a bitmask, defaulting the encoding to utf-8 and the other optional
 * fields to null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoadHtmlRequest implements LoadRequest {

    public final String baseUrl;

    public final String encoding;

    public final String historyUrl;

    public final String html;

    public final String mimeType;

    public LoadHtmlRequest(String html, String str, String str2, String str3, String str4) {
        // Calling getClass throws a NullPointerException for null html; the other arguments are
        // stored unchecked.
        html.getClass();
        this.html = html;
        this.baseUrl = str;
        this.mimeType = str2;
        this.encoding = str3;
        this.historyUrl = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadHtmlRequest)) {
            return false;
        }
        LoadHtmlRequest loadHtmlRequest = (LoadHtmlRequest) obj;
        return Intrinsics.areEqual(this.html, loadHtmlRequest.html) && Intrinsics.areEqual(this.baseUrl, loadHtmlRequest.baseUrl) && Intrinsics.areEqual(this.mimeType, loadHtmlRequest.mimeType) && Intrinsics.areEqual(this.encoding, loadHtmlRequest.encoding) && Intrinsics.areEqual(this.historyUrl, loadHtmlRequest.historyUrl);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order and multiplies by 31 between each step. For
        // example, an html hash of 1 with all other fields null gives 1 * 31 * 31 * 31 * 31 =
        // 923521.
        int result = this.html.hashCode() * 31;
        String str = this.baseUrl;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.mimeType;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.encoding;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.historyUrl;
        return result + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendAndClose(new StringBuilder("LoadHtml(html=").append(this.html).append(", baseUrl=").append(this.baseUrl).append(", mimeType=").append(this.mimeType).append(", encoding=").append(this.encoding).append(", historyUrl="), ")", this.historyUrl);
    }

    public LoadHtmlRequest(String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker marker) {
        // Bit 2 omits baseUrl, bit 4 mimeType, bit 8 encoding and bit 16 historyUrl; html has no
        // default. For example, i = 8 keeps every other given value but replaces the encoding with
        // utf-8.
        this(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? "utf-8" : str4, (i & 16) != 0 ? null : str5);
    }
}
