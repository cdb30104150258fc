package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch

/*
 * Ours: the nobility home of a NobilityHomeRoute (what the shop's OpenNobilityHome opens at a nobility prop's level),
 * written from its first-commit callers, since its own body (ComposableLambdaDispatcher2 kind 21's NobilityContentLambda)
 * is in no file and its view model (ItemListViewModel) can't compile yet. Over the first commit's ItemRepository2: the
 * levels as tabs, the privileges (PrivilegeComponents' grid, those of the chosen level lit), and 开通 opening or renewing
 * the chosen level with diamonds (user_nobility), the server's refusal shown when they fall short.
 */

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NobilityEntryPoint {
    fun itemRepository(): ItemRepository2
}

@Composable
fun NobilityHomePage(route: NobilityHomeRoute) {
    val context = LocalContext.current.applicationContext
    val repository = remember { EntryPointAccessors.fromApplication(context, NobilityEntryPoint::class.java).itemRepository() }
    val levels by repository.itemsFlow.collectAsStateWithLifecycle(emptyList())
    val privileges by repository.dirtyFlow.collectAsStateWithLifecycle(emptyList())
    LaunchedEffect(repository) {
        repository.fetchList()
        repository.syncList()
    }
    var selected by remember { mutableIntStateOf(route.index) }
    val scope = rememberCoroutineScope()
    titledAppScaffold("贵族", onBack = ToastPresenter::back) { padding ->
        Column(Modifier.padding(padding).padding(12.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                levels.forEach { level ->
                    Text(
                        level.name,
                        Modifier.clickable { selected = level.level }.padding(8.dp),
                        color = if (level.level == selected) ColorScheme2().highlight else Color.Gray,
                        fontSize = 16.sp,
                    )
                }
            }
            val header = SectionHeader(privileges.filter { it.level <= selected }.map { it.id }.toSet())
            LazyVerticalGrid(GridCells.Fixed(3), Modifier.weight(1f).fillMaxWidth()) {
                addPrivilegeItems(this, header, privileges)
            }
            val level = levels.firstOrNull { it.level == selected }
            if (level != null) {
                Button(
                    onClick = {
                        scope.launch {
                            repository.fetchById(level.id)
                                .onSuccess { ToastPresenter.show("开通成功，有效期至${it.expire}") }
                                .onFailure { ToastPresenter.show(it.message) }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("开通${level.name} ${level.price}钻石/30天") }
            }
        }
    }
}
