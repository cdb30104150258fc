/*
 * Acts as a Function1 applied to a SemanticsPropertyReceiver. It forwards the stored title, drawer
 * state and coroutine scope to one of two NavigationDrawerKt functions, chosen by kind, and
 * returns what that function returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerSemanticsAction implements Function1 {
  public final byte kind;
  public final String title;
  public final DrawerState drawerState;
  public final CoroutineScope scope;

  public DrawerSemanticsAction(String title, DrawerState drawerState, CoroutineScope scope, byte kind) {
    this.kind = kind;
    this.title = title;
    this.drawerState = drawerState;
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object v) {
    byte kind = this.kind;
    CoroutineScope scope = this.scope;
    DrawerState drawerState = this.drawerState;
    String title = this.title;
    // An argument of any other type throws ClassCastException here.
    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) v;
    // Kind 0 picks o; every other byte value, negative ones included, picks q.
    switch (kind) {
      case 0:
        return NavigationDrawerKt.o(title, drawerState, scope, receiver);
      default:
        return NavigationDrawerKt.q(title, drawerState, scope, receiver);
    }
  }
}
