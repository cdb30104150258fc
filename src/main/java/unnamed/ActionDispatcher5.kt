package unnamed

import androidx.activity.compose.LocalActivityKt
import androidx.compose.foundation.OverscrollKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldStateImpl
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldValue
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LookaheadScopeKt
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadPassDelegate
import androidx.compose.ui.node.MeasurePassDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.ObserverNodeOwnerScope
import androidx.compose.ui.node.OwnerSnapshotObserver
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.serialization.NavKeySerializer

import atom.core.database.UserDatabase

import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.LoggingKt

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

import okhttp3.OkHttpClient

// One shared function object; the constructor argument selects which lambda body runs.
public class ActionDispatcher5(@JvmField public val kind: Byte) : Function1<Any?, Any?> {
  /**
   * Each branch casts p0 to the type its kind expects, so passing any other type throws
   * ClassCastException rather than returning null.
   */
  public override fun invoke(p0: Any?): Any? {
    // Kinds 0 to 28 have their own branch; every other value, including negative bytes, falls
    // through to the last branch and treats p0 as a LayoutNode.
    when (kind.toInt()) {
      0 -> {
        return LocalActivityKt.a(p0 as CompositionLocalAccessorScope)
      }

      1 -> {
        return LoggingKt.d(p0 as HttpClientCall)
      }

      2 -> {
        return LoggingKt.a(p0 as ClientPluginBuilder)
      }

      3 -> {
        return LookaheadPassDelegate.b(p0 as AlignmentLinesOwner)
      }

      4 -> {
        return LookaheadScopeKt.b(p0 as LayoutNode)
      }

      5 -> {
        val scope = p0 as GraphicsLayerScope
        // Turns clipping on for this layer. The branch returns Unit so the Function1 contract
        // still yields a value.
        scope.clip = true
        return Unit
      }

      6 -> {
        val syncScope = p0 as AnimSyncScope
        return syncScope.toSpec()
      }

      7 -> {
        val database = p0 as UserDatabase
        val userFieldDao = database.userInfoDao()
        val field = UserField.ANCHOR_TYPE
        return userFieldDao.observeInt(field)
      }

      8 -> {
        val database = p0 as UserDatabase
        val fontSizeTypeDao = database.localPrefDao()
        // This query passes the fKey, while kinds 9 and 10 pass the FontSizeType entry itself.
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
        // This runs the same ANCHOR_TYPE query as kind 7, so both kinds return the same kind of
        // observation.
        return userFieldDao.observeInt(field)
      }

      12 -> {
        return MeasurePassDelegate.a(p0 as AlignmentLinesOwner)
      }

      13 -> {
        // This is the only branch with no cast, so p0 reaches the call unchanged, null included.
        return NavEntryDecorator.a(p0)
      }

      14 -> {
        return NavKeySerializer.a(p0 as ClassSerialDescriptorBuilder)
      }

      15 -> {
        return NavigationSuiteScaffoldStateImpl.Companion.a(p0 as NavigationSuiteScaffoldValue)
      }

      16 -> {
        return NodeCoordinator.f(p0 as NodeCoordinator)
      }

      17 -> {
        return NodeCoordinator.g(p0 as NodeCoordinator)
      }

      18 -> {
        return ObserverNodeOwnerScope.a(p0 as ObserverNodeOwnerScope)
      }

      19 -> {
        return OkHttpConfig.a(p0 as OkHttpClient.Builder)
      }

      20 -> {
        return OkHttpEngine.Q(p0 as OkHttpClient)
      }

      21 -> {
        val scope = p0 as LazyListScope
        // Adds exactly one item, using the shared itemContent, each time this runs.
        scope.item(content = ListItemSingletons.itemContent)
        return Unit
      }

      22 -> {
        return OverscrollKt.a(p0 as CompositionLocalAccessorScope)
      }

      23 -> {
        return OwnerSnapshotObserver.b(p0 as LayoutNode)
      }

      24 -> {
        return OwnerSnapshotObserver.g(p0 as LayoutNode)
      }

      25 -> {
        return OwnerSnapshotObserver.c(p0 as LayoutNode)
      }

      26 -> {
        return OwnerSnapshotObserver.e(p0 as LayoutNode)
      }

      27 -> {
        return OwnerSnapshotObserver.a(p0 as LayoutNode)
      }

      28 -> {
        return OwnerSnapshotObserver.h(p0 as LayoutNode)
      }

      else -> {
        return OwnerSnapshotObserver.f(p0 as LayoutNode)
      }
    }
  }
}
