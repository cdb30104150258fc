/*
 * Wraps one non-null birthday string as a DataHolder value, and equality, hash and text form all
 * depend on that string alone.
 */
package unnamed;

public final class BirthDay implements DataHolder {
  public final String birthday;

  public BirthDay(String birthday) {
    // Passing null throws NullPointerException here, which keeps equals and hashCode free of null
    // checks.
    birthday.getClass();
    this.birthday = birthday;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof BirthDay) {
        BirthDay that = (BirthDay) other;
        if (birthday.equals(that.birthday)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return birthday.hashCode();
  }

  @Override
  public final String toString() {
    return ComposeNodeHelper.concat("BirthDay(birthday=", this.birthday, ")");
  }
}
