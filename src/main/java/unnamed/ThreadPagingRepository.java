package unnamed;

import androidx.paging.PagingSource;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

/**
 * Thread paging data access. Methods with a continuation parameter return Object, as suspending
 * calls seen from Java do.
 */
public interface ThreadPagingRepository {
    PagingSource pagingSource(int id);

    Object saveThread(SourceItem sourceItem, FetchContinuation continuation);

    Object fetchPage(int id, PageContinuation continuation, String key);

    Object fetchFiles(int id, FilesContinuation continuation);

    Object fetchSort(int id, SortContinuation continuation);

    Object fetchCover(int id, UserDatabaseCallLambda continuation);

    Object fetchThread(RepositoryContinuation continuation);

    Object deleteFile(int id, DeleteFileContinuation continuation);

    Object saveFiles(ArrayList files, RepositoryContinuation continuation);

    Flow pagingFlow(int id);
}
