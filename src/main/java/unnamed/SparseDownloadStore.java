/*
 * Keeps download state in memory. One SparseArray maps an int id to its FileDownloadModel, and
 * another maps an id to the list of DownloadBlockEntry records added for it. Each array is guarded
 * by synchronizing on the array itself, so model work and task work lock separately. Tasks are
 * appended by addTask, read as copies by getTasks, edited in place by updateBlockOffset and
 * dropped by removeTasks. Models are stored by updateModel, read by getModel and dropped by
 * remove, dropTask or clear.
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.List;

public class SparseDownloadStore implements DownloadStore {
    public final SparseArray<FileDownloadModel> downloadModels;
    public final SparseArray<List<DownloadBlockEntry>> downloadTasks;

    public SparseDownloadStore() {
        this.downloadModels = new SparseArray<>();
        this.downloadTasks = new SparseArray<>();
    }

    /**
     * The list for an id is created with its first entry. Later entries, duplicates included, are
     * appended in arrival order.
     */
    @Override
    public final void addTask(final DownloadBlockEntry downloadBlockEntry) {
        final int id = downloadBlockEntry.downloadId;
        synchronized (this.downloadTasks) {
            List<DownloadBlockEntry> list = this.downloadTasks.get(id);
            if (list == null) {
                list = new ArrayList<>();
                this.downloadTasks.put(id, list);
            }
            list.add(downloadBlockEntry);
        }
    }

    /**
     * Empties only the model array; task lists stay in place.
     */
    @Override
    public final void clear() {
        synchronized (this.downloadModels) {
            this.downloadModels.clear();
        }
    }

    /**
     * Forwards to remove, so it drops the model stored under id.
     */
    @Override
    public final void dropTask(int id) {
        remove(id);
    }

    /**
     * Returns a fresh ArrayList, which is empty when the id has no entries, so changing the result
     * leaves the stored list unchanged.
     */
    @Override
    public final ArrayList getTasks(int id) {
        List<DownloadBlockEntry> list;
        ArrayList arrayList = new ArrayList();
        synchronized (this.downloadTasks) {
            list = this.downloadTasks.get(id);
        }
        if (list != null) {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    @Override
    public final void onBlockComplete(int id, int blockIndex) {
    }

    @Override
    public final void onBlockProgress(int id, long offset) {
    }

    @Override
    public final void onConnected(int id, long total, String etag, String fileName) {
    }

    @Override
    public final void onError(int id, Exception exception) {
    }

    @Override
    public final void onFailure(int id, long offset, Throwable throwable) {
    }

    @Override
    public final void onPending(int id) {
    }

    @Override
    public final void onProgress(int id, long offset) {
    }

    @Override
    public final void onRetry(int id, int retryCount, long offset, long total, String message) {
    }

    @Override
    public final void onStarted(int id) {
    }

    @Override
    public final void removeTasks(int id) {
        synchronized (this.downloadTasks) {
            this.downloadTasks.remove(id);
        }
    }

    /**
     * Only the first entry whose blockIndex matches gets the new offset; an unknown id or block
     * index changes nothing.
     */
    @Override
    public final void updateBlockOffset(int id, int blockIndex, long offset) {
        synchronized (this.downloadTasks) {
            List<DownloadBlockEntry> list = this.downloadTasks.get(id);
            if (list != null) {
                for (DownloadBlockEntry downloadBlockEntry : list) {
                    if (downloadBlockEntry.blockIndex == blockIndex) {
                        downloadBlockEntry.offset = offset;
                        return;
                    }
                }
            }
        }
    }

    /**
     * A null model is logged and ignored. The model's a field is the key that getModel looks up,
     * and any entry already under that key is removed and then replaced.
     */
    @Override
    public final void updateModel(final FileDownloadModel fileDownloadModel) {
        if (fileDownloadModel == null) {
            Logs.warn(this, "update but model == null!");
        } else if (getModel(fileDownloadModel.a) != null) {
            synchronized (this.downloadModels) {
                this.downloadModels.remove(fileDownloadModel.a);
                this.downloadModels.put(fileDownloadModel.a, fileDownloadModel);
            }
        } else {
            synchronized (this.downloadModels) {
                this.downloadModels.put(fileDownloadModel.a, fileDownloadModel);
            }
        }
    }

    @Override
    public final FileDownloadModel getModel(int id) {
        FileDownloadModel fileDownloadModel;
        synchronized (this.downloadModels) {
            fileDownloadModel = this.downloadModels.get(id);
        }
        return fileDownloadModel;
    }

    /**
     * Returns true whether or not id was present.
     */
    @Override
    public final boolean remove(int id) {
        synchronized (this.downloadModels) {
            this.downloadModels.remove(id);
        }
        return true;
    }
}
