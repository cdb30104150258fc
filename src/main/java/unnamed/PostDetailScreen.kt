package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/** What the post page takes from the app's graph to build its [CommentsViewModel]. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PostPageEntryPoint {
    fun itemStoreRepository(): ItemStoreRepository
    fun commentRepository(): CommentRepository
}

/** A post's page (DetailKey): the cached post of [CommentsViewModel] (its author, text, pictures, counts and like), then its comments ([CommentViewModel]) and a field to add one. */
@Composable
fun PostDetailScreen(id: Int, sharedTransitionScope: SharedTransitionScope) {
    val app = LocalContext.current.applicationContext
    val entry = remember(app) { EntryPointAccessors.fromApplication(app, PostPageEntryPoint::class.java) }
    val vm = viewModel(key = "post:$id") { CommentsViewModel(id, entry.itemStoreRepository(), entry.commentRepository()) }
    val commentVm = hiltViewModel<CommentViewModel, CommentViewModel.Factory>(creationCallback = { it.create(id) })
    val post by vm.commentsFlow.collectAsStateWithLifecycle()
    val commentState by commentVm.uiState.collectAsStateWithLifecycle()
    @Suppress("UNCHECKED_CAST")
    val comments = (commentState.comments as PagingFlowWrapper<CommentInfo>).flow.collectAsLazyPagingItems()
    // The cache is the device's, not the account's: a post cached before is fetched again for this viewer (its like, its counts).
    LaunchedEffect(id) { if (vm.repository.database.commentDao().getComments(id).first() != null) vm.repository.fetchAndStore(id) }
    // A sent comment empties the field: the list then loads again with it.
    LaunchedEffect(commentState) {
        snapshotFlow { commentState.textField.currentText().isEmpty() }.drop(1).filter { it }.collect { comments.refresh() }
    }
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxSize().background(colors.background)) {
        IconButton(onClick = { ToastPresenter.back() }) {
            Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = "back", tint = colors.onSurface)
        }
        LazyColumn(Modifier.weight(1f)) {
            val item = post
            if (item.id != 0) item {
                Column(Modifier.padding(16.dp, 0.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        AvatarImage(url = item.avatar, size = 40.dp)
                        Text(item.nickname, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = colors.onSurface)
                    }
                    Text(item.content, fontSize = 15.sp, color = colors.onSurface)
                    item.images.forEach { url -> RemoteImage(url = url, modifier = Modifier.fillMaxWidth().aspectRatio(1f)) }
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text("赞 ${item.praiseCount}   评论 ${item.commentCount}   浏览 ${item.browseCount}", fontSize = 12.sp, color = colors.onSurface)
                        TextButton(onClick = { vm.launchSafe { entry.itemStoreRepository().toggleLike(item) } }) { Text(if (item.isPraise) "已赞" else "点赞") }
                    }
                }
            }
            items(comments.itemCount) { index ->
                val comment = comments[index] ?: return@items
                CommentComponent(comment, commentVm::handleAction)
            }
        }
        Row(Modifier.fillMaxWidth().padding(12.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            AppTextField(
                state = commentState.textField,
                modifier = Modifier.weight(1f).height(40.dp),
                onValueChange = { commentVm.handleAction(CommentTextChanged(it)) },
            )
            TextButton(onClick = { commentVm.handleAction(SendComment) }) { Text("发送") }
        }
    }
}
