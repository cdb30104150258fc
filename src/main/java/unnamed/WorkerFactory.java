/*
 * Hilt assisted factory that builds one of eleven worker types, chosen by the byte kind fixed at
 * construction. Each create call fetches the worker's dependencies from the service container
 * reached through graph. Most workers take the API client and the platform database. The user
 * info, account info, level and must-read dialog workers take a single repository or client
 * instead. Every call returns a new worker for the given context and parameters.
 */
package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import atom.core.database.PlatformDatabase;
import atom.sync.worker.AccountInfoWorker;
import atom.sync.worker.LevelWorker;
import atom.sync.worker.MustReadDialogWorker;
import atom.sync.worker.UserInfoWorker;
import atom.sync.worker.resource.BannerWorker;
import atom.sync.worker.resource.ConfigWorker;
import atom.sync.worker.resource.RocketLevelWorker;
import atom.sync.worker.resource.SendGiftTipWorker;
import atom.sync.worker.resource.TencentBeautyJsonWorker;
import atom.sync.worker.resource.ToyWorker;
import atom.sync.worker.resource.UpdateGiftsWorker;

public final class WorkerFactory implements WorkerAssistedFactory {
    public final byte kind;
    /**
     * Only its container is read, and each get() call fetches a dependency at create time rather
     * than when the factory is built.
     */
    public final ServiceProvider graph;

    public WorkerFactory(ServiceProvider serviceProvider, byte b) {
        this.kind = b;
        this.graph = serviceProvider;
    }

    @Override // androidx.hilt.work.WorkerAssistedFactory
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        // kind selects the worker type this factory builds
        switch (this.kind) {
            case 0:
                return new RocketLevelWorker(context, workerParameters, (ApiClient3) this.graph.container.apiClient.get(), (PlatformDatabase) this.graph.container.database.get());
            case 1:
                return new SendGiftTipWorker(context, workerParameters, (ApiClient3) this.graph.container.apiClient.get(), (PlatformDatabase) this.graph.container.database.get());
            case 2:
                return new TencentBeautyJsonWorker(context, workerParameters, (ApiClient3) this.graph.container.apiClient.get(), (PlatformDatabase) this.graph.container.database.get());
            case 3:
                return new ToyWorker(context, workerParameters, (ApiClient3) this.graph.container.apiClient.get(), (PlatformDatabase) this.graph.container.database.get());
            case 4:
                return new UpdateGiftsWorker(context, workerParameters, (ApiClient3) this.graph.container.apiClient.get(), (PlatformDatabase) this.graph.container.database.get());
            case 5:
                return new UserInfoWorker(context, workerParameters, (LiveApiRepository) this.graph.container.liveApi.get());
            case 6:
                return new AccountInfoWorker(context, workerParameters, (RechargeRepository) this.graph.container.rechargeRepository.get());
            case 7:
                return new BannerWorker(context, workerParameters, (ApiClient3) this.graph.container.apiClient.get(), (PlatformDatabase) this.graph.container.database.get());
            case 8:
                // Throws NullPointerException early if the container is null, before the
                // repository is built from it.
                this.graph.container.getClass();
                // AppConfigRepository is built here on each call rather than fetched, so each worker
                // gets its own instance.
                return new ConfigWorker(context, workerParameters, new AppConfigRepository((ApiClient3) this.graph.container.apiClient.get(), (PlatformDatabase) this.graph.container.database.get()));
            case 9:
                return new LevelWorker(context, workerParameters, (UserLevelRepository) this.graph.container.userLevelRepository.get());
            // Any kind outside 0 to 9, negative bytes included, builds a MustReadDialogWorker, so
            // a wrong kind yields that worker rather than an error.
            default:
                return new MustReadDialogWorker(context, workerParameters, (ApiClient3) this.graph.container.apiClient.get());
        }
    }
}
