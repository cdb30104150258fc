/*
 * Immutable AccountAction that wraps one UiAccount. Equality, hash code and string form all depend
 * only on that account.
 */
package unnamed;

public final class DeleteAccountAction implements AccountAction {
  public final UiAccount account;

  public DeleteAccountAction(UiAccount account) {
    // A null account fails here with NullPointerException, so equals, hashCode and toString can
    // dereference it without checks.
    account.getClass();
    this.account = account;
  }

  @Override
  public final boolean equals(Object obj) {
    // Breaking out of the labelled block returns false. Reaching its end, through identity or
    // equal accounts, returns true.
    a:{
      if (this != obj) {
        final boolean b = obj instanceof DeleteAccountAction;
        if (!b) {
          break a;
        }
        final UiAccount account = this.account;
        final DeleteAccountAction deleteAccountAction = (DeleteAccountAction)obj;
        if (!account.equals(deleteAccountAction.account)) {
          break a;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.account.hashCode();
  }

  @Override
  public final String toString() {
    final StringBuilder append = new StringBuilder("DeleteAccount(account=");
    final UiAccount account = this.account;
    append.append(account);
    append.append(")");
    return append.toString();
  }
}
