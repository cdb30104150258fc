package unnamed;

import androidx.paging.PagingSource;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Thread paging data access. Methods with a continuation parameter return Object, as suspending
 * calls seen from Java do; taking a Continuation last, Kotlin callers call them as suspend.
 */
public interface ThreadPagingRepository {
    PagingSource pagingSource(int id);

    Object saveThread(ThreadItemEntity sourceItem, Continuation<? super Unit> continuation);

    Object fetchPage(int id, String key, Continuation<Object> continuation);

    Object fetchFiles(int id, Continuation<Object> continuation);

    Object fetchSort(int id, Continuation<Object> continuation);

    Object fetchCover(int id, Continuation<Object> continuation);

    Object fetchThread(Continuation<? super Unit> continuation);

    Object deleteFile(int id, Continuation<? super Unit> continuation);

    Object saveFiles(List<ThreadItemEntity> files, Continuation<? super Unit> continuation);

    Flow pagingFlow(int id);
}
