/*
 * Turns a one-byte action code into a concrete back-stack edit that runs when the callback is
 * invoked. Most codes build a fresh filter lambda, wrap it in BackStackRemover or
 * BackStackPredicate together with a fixed byte code, and hand it to removeIf. Codes 6, 12, 18 and
 * 28 append a singleton screen instead, and 24 delegates to BackStacks.clear. The back stack is
 * the only state touched, and each call edits it directly.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.navigation3.runtime.NavBackStack;

/**
 * One callback type covering many back-stack actions. switchingField chooses the action, and
 * invoke always returns Unit.INSTANCE.
 */
public final class NavBackStackUpdater implements Function0 {
  /**
   * Read on every invoke, so one instance always performs the same action; values 0 to 28 have
   * their own case and every other value falls to the default removal.
   */
  public final byte switchingField;
  /**
   * The stack being edited is held by reference, so edits are visible to anything else holding the
   * same NavBackStack.
   */
  public final NavBackStack backStack;

  public NavBackStackUpdater(NavBackStack backStack, byte switchingField) {
    this.switchingField = switchingField;
    this.backStack = backStack;
  }

  @Override
  public final Object invoke() {
    byte switchingField = this.switchingField;
    Unit result = Unit.INSTANCE;
    NavBackStack backStack = this.backStack;
    switch (switchingField) {
      case 0: {
        // The byte codes differ from switchingField and from each other: here NavSceneLambda
        // variant 1 is wrapped as BackStackRemover variant 11. removeIf drops every entry the
        // wrapper accepts and leaves the stack unchanged if none match.
        NavSceneLambda lambda = new NavSceneLambda((byte) 1);
        // The boolean returned by removeIf is discarded, so the caller cannot tell whether
        // anything was removed.
        backStack.removeIf(new BackStackRemover(lambda, (byte) 11));
        return result;
      }
      case 1: {
        NavSceneLambda lambda = new NavSceneLambda((byte) 2);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 12));
        return result;
      }
      case 2: {
        NavSceneLambda lambda = new NavSceneLambda((byte) 5);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 15));
        return result;
      }
      case 3: {
        SwitchLambda3 lambda = new SwitchLambda3((byte) 25);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 5));
        return result;
      }
      case 4: {
        SwitchLambda3 lambda = new SwitchLambda3((byte) 23);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 3));
        return result;
      }
      case 5: {
        SwitchLambda3 lambda = new SwitchLambda3((byte) 27);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 7));
        return result;
      }
      case 6: {
        // add appends at the end of the list, so the new screen becomes the last entry.
        backStack.add(NextScreen.INSTANCE);
        return result;
      }
      case 7: {
        SwitchLambda3 lambda = new SwitchLambda3((byte) 22);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 2));
        return result;
      }
      case 8: {
        SwitchLambda3 lambda = new SwitchLambda3((byte) 26);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 6));
        return result;
      }
      case 9: {
        NavSceneLambda lambda = new NavSceneLambda((byte) 14);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 18));
        return result;
      }
      case 10: {
        NavSceneLambda lambda = new NavSceneLambda((byte) 25);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 28));
        return result;
      }
      case 11: {
        // Uses a different lambda family with the BackStackPredicate wrapper; in each case both
        // classes and both byte codes are fixed together.
        PredicateActionFunction lambda = new PredicateActionFunction((byte) 1);
        backStack.removeIf(new BackStackPredicate(lambda, (byte) 2));
        return result;
      }
      case 12: {
        backStack.add(AppendedScreen.INSTANCE);
        return result;
      }
      case 13: {
        NavSceneLambda lambda = new NavSceneLambda((byte) 29);
        // Unlike the other NavSceneLambda cases, this one wraps the lambda in BackStackPredicate
        // rather than BackStackRemover.
        backStack.removeIf(new BackStackPredicate(lambda, (byte) 0));
        return result;
      }
      case 14: {
        NavSceneLambda lambda = new NavSceneLambda((byte) 16);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 20));
        return result;
      }
      case 15: {
        NavSceneLambda lambda = new NavSceneLambda((byte) 22);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 25));
        return result;
      }
      case 16: {
        NavSceneLambda lambda = new NavSceneLambda((byte) 17);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 21));
        return result;
      }
      case 17: {
        NavSceneLambda lambda = new NavSceneLambda((byte) 19);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 23));
        return result;
      }
      case 18: {
        backStack.add(AddedScreen.INSTANCE);
        return result;
      }
      case 19: {
        NavSceneLambda lambda = new NavSceneLambda((byte) 20);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 24));
        return result;
      }
      case 20: {
        NavSceneLambda lambda = new NavSceneLambda((byte) 23);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 26));
        return result;
      }
      case 21: {
        NavSceneLambda lambda = new NavSceneLambda((byte) 15);
        backStack.removeIf(new BackStackRemover(lambda, (byte) 19));
        return result;
      }
      case 22: {
        RouteFilterLambda lambda = new RouteFilterLambda((byte) 11);
        backStack.removeIf(new BackStackPredicate(lambda, (byte) 16));
        return result;
      }
      case 23: {
        RouteFilterLambda lambda = new RouteFilterLambda((byte) 7);
        backStack.removeIf(new BackStackPredicate(lambda, (byte) 12));
        return result;
      }
      case 24: {
        // Unlike the other cases, this one builds no filter and hands the whole stack to
        // BackStacks.clear.
        BackStacks.clear(backStack);
        return result;
      }
      case 25: {
        RouteFilterLambda lambda = new RouteFilterLambda((byte) 8);
        backStack.removeIf(new BackStackPredicate(lambda, (byte) 13));
        return result;
      }
      case 26: {
        EntryFilterLambda lambda = new EntryFilterLambda((byte) 19);
        backStack.removeIf(new BackStackPredicate(lambda, (byte) 21));
        return result;
      }
      case 27: {
        EntryFilterLambda lambda = new EntryFilterLambda((byte) 17);
        backStack.removeIf(new BackStackPredicate(lambda, (byte) 19));
        return result;
      }
      case 28: {
        backStack.add(SettingsHomeRoute.INSTANCE);
        return result;
      }
      default: {
        // Reached by 29 and by any unlisted code, including negative bytes.
        EntryFilterLambda lambda = new EntryFilterLambda((byte) 22);
        backStack.removeIf(new BackStackPredicate(lambda, (byte) 24));
        return result;
      }
    }
  }
}
