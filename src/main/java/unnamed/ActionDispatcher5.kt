/*
 * Runs one of several single-argument actions chosen by the stored kind byte. Kinds 5 and 21
 * change a UI scope and return Unit, kinds 6 to 11 return the result of a conversion or a database
 * observation, and every other kind throws UnsupportedOperationException. Each branch casts p0 to
 * the type it needs, so an argument of the wrong type fails with ClassCastException before any
 * work is done. The only state is kind, so one instance can be reused for any number of calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.LayoutNode

import atom.core.database.UserDatabase



import okhttp3.OkHttpClient

// One shared function object; the constructor argument selects which lambda body runs.
public class ActionDispatcher5(@JvmField public val kind: Byte) : Function1<Any?, Any?> {
  /**
   * The result is Unit for kinds 5 and 21, whatever toSpec or the DAO call returns for kinds 6 to
   * 11, and an exception for every other kind.
   */
  public override fun invoke(p0: Any?): Any? {
    // The branches that throw hold the libraries' own lambdas (named by their R8 members); no built
    // code reaches them.
    // Kinds 0 to 28 have their own branch; every other value, including negative bytes, falls
    // through to the last branch and treats p0 as a LayoutNode.
    when (kind.toInt()) {
      0 -> {
        throw UnsupportedOperationException("LocalActivityKt.a")
      }

      1 -> {
        throw UnsupportedOperationException("LoggingKt.d")
      }

      2 -> {
        throw UnsupportedOperationException("LoggingKt.a")
      }

      3 -> {
        throw UnsupportedOperationException("LookaheadPassDelegate.b")
      }

      4 -> {
        throw UnsupportedOperationException("LookaheadScopeKt.b")
      }

      5 -> {
        val scope = p0 as GraphicsLayerScope
        // Setting clip on the graphics layer makes the layer clip its drawn content to its shape.
        scope.clip = true
        return Unit
      }

      6 -> {
        val syncScope = p0 as AnimSyncScope
        // The value from toSpec is returned unchanged, so its type is whatever AnimSyncScope
        // produces.
        return syncScope.toSpec()
      }

      7 -> {
        val database = p0 as UserDatabase
        // Kinds 7 and 11 run identical code, so both bytes give the same ANCHOR_TYPE observation.
        val userFieldDao = database.userInfoDao()
        val field = UserField.ANCHOR_TYPE
        return userFieldDao.observeInt(field)
      }

      8 -> {
        val database = p0 as UserDatabase
        val fontSizeTypeDao = database.localPrefDao()
        // This kind looks up the preference by the enum's fKey, while kinds 9 and 10 pass the
        // FontSizeType value itself to observe.
        return fontSizeTypeDao.observeByKey(FontSizeType.TEEN_MODE_DIALOG.fKey)
      }

      9 -> {
        val database = p0 as UserDatabase
        return database.localPrefDao().observe(FontSizeType.ENABLE_RECOMMEND)
      }

      10 -> {
        val database = p0 as UserDatabase
        return database.localPrefDao().observe(FontSizeType.ENABLE_PUSH)
      }

      11 -> {
        val database = p0 as UserDatabase
        val userFieldDao = database.userInfoDao()
        val field = UserField.ANCHOR_TYPE
        return userFieldDao.observeInt(field)
      }

      12 -> {
        throw UnsupportedOperationException("MeasurePassDelegate.a")
      }

      13 -> {
        throw UnsupportedOperationException("NavEntryDecorator.a")
      }

      14 -> {
        throw UnsupportedOperationException("NavKeySerializer.a")
      }

      15 -> {
        throw UnsupportedOperationException("NavigationSuiteScaffoldStateImpl.a")
      }

      16 -> {
        throw UnsupportedOperationException("NodeCoordinator.f")
      }

      17 -> {
        throw UnsupportedOperationException("NodeCoordinator.g")
      }

      18 -> {
        throw UnsupportedOperationException("ObserverNodeOwnerScope.a")
      }

      19 -> {
        throw UnsupportedOperationException("OkHttpConfig.a")
      }

      20 -> {
        throw UnsupportedOperationException("OkHttpEngine.Q")
      }

      21 -> {
        val scope = p0 as LazyListScope
        // Adds exactly one item whose content is the shared ListItemSingletons.itemContent; no key
        // is passed, so the item is identified by its position in the list.
        scope.item(content = ListItemSingletons.itemContent)
        return Unit
      }

      22 -> {
        throw UnsupportedOperationException("OverscrollKt.a")
      }

      23 -> {
        throw UnsupportedOperationException("OwnerSnapshotObserver.b")
      }

      24 -> {
        throw UnsupportedOperationException("OwnerSnapshotObserver.g")
      }

      25 -> {
        throw UnsupportedOperationException("OwnerSnapshotObserver.c")
      }

      26 -> {
        throw UnsupportedOperationException("OwnerSnapshotObserver.e")
      }

      27 -> {
        throw UnsupportedOperationException("OwnerSnapshotObserver.a")
      }

      28 -> {
        throw UnsupportedOperationException("OwnerSnapshotObserver.h")
      }

      else -> {
        // The message here is fixed, so the exception does not report which out-of-range kind
        // value reached this branch.
        throw UnsupportedOperationException("OwnerSnapshotObserver.f")
      }
    }
  }
}
