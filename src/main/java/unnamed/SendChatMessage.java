/*
 * Immutable Action carrying a chat message's integer type and non-null text, with value equality
 * on both fields.
 */
package unnamed;

public final class SendChatMessage implements Action {
    public final int type;
    public final String content;

    public SendChatMessage(int type, String content) {
        // Rejects null content up front; the equals, hashCode and toString below rely on it being
        // non-null.
        content.getClass();
        this.type = type;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendChatMessage)) {
            return false;
        }
        SendChatMessage sendChatMessage = (SendChatMessage) other;
        return this.type == sendChatMessage.type && this.content.equals(sendChatMessage.content);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * type hash + content hash, consistent with equals, which compares both
        // fields.
        return this.content.hashCode() + (Integer.hashCode(this.type) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatterUtil.concat(this.type, "SendChatMessage(type=", ", content=", this.content, ")");
    }
}
