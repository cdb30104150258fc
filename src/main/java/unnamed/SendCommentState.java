/*
 * Pairs an EditJobState text field with a PagingFlowWrapper of comments as a non-null value object
 * with equals, hashCode and toString.
 */
package unnamed;

public final class SendCommentState {
    public final EditJobState textField;
    public final PagingFlowWrapper comments;

    public SendCommentState(EditJobState editJobState, PagingFlowWrapper flowHolder) {
        // getClass() rejects null for either argument by throwing NullPointerException.
        editJobState.getClass();
        flowHolder.getClass();
        this.textField = editJobState;
        this.comments = flowHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SendCommentState) {
            SendCommentState sendCommentState = (SendCommentState) obj;
            // Both fields must be equal by their own equals; anything that is not a
            // SendCommentState, null included, is unequal.
            if (this.textField.equals(sendCommentState.textField) && this.comments.equals(sendCommentState.comments)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses comments.flow while equals compares the PagingFlowWrapper objects; the two must
        // agree for equal states.
        int hashCode = this.textField.hashCode() * 31;
        return hashCode + this.comments.flow.hashCode();
    }

    @Override
    public final String toString() {
        return "SendCommentState(textField=" + this.textField + ", comments=" + this.comments + ")";
    }
}
