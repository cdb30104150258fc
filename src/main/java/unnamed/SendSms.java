/*
 * SMS action that holds an extension map; two actions are equal when their maps are equal under
 * Map.equals, and the hash code is the map's hash code.
 */
package unnamed;

import java.util.Map;

public final class SendSms implements SmsAction {
    public final Map ext;

    public SendSms(Map<String, String> ext) {
        // A null map throws NullPointerException here, so ext is never null afterward.
        ext.getClass();
        this.ext = ext;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if((other instanceof SendSms) && this.ext.equals(((SendSms)other).ext)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ext.hashCode();
    }

    @Override
    public final String toString() {
        return "SendSms(ext=" + this.ext + ")";
    }
}
