package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;


import okhttp3.Call;

/**
 * Runs one of many small actions on target, picked by kind. Any kind above 20 falls to the default
 * branch, so target must match the type that kind expects or the cast throws.
 */
public final class SwitchInvoker2 implements Function0 {
    public final byte kind;
    public final Object target;

    public SwitchInvoker2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
            // code reaches them.
            switch (kind) {
                case 0: {
                    // Calls target to get a Call.Factory, then wraps that factory in a new n91 on
                    // every call.
                    Call.Factory factory = (Call.Factory) ((ai) target).invoke();
                    return new n91(factory);
                }
                case 1: {
                    throw new UnsupportedOperationException("OnBackPressedDispatcher.a");
                }
                case 2: {
                    throw new UnsupportedOperationException("PagingDataPresenter.a");
                }
                case 3: {
                    throw new UnsupportedOperationException("PassthroughConnectionPool.d");
                }
                case 4: {
                    throw new UnsupportedOperationException("PolymorphicSerializer.a");
                }
                case 5: {
                    throw new UnsupportedOperationException("PullToRefreshKt.c");
                }
                case 6: {
                    throw new UnsupportedOperationException("RectManager.a");
                }
                case 7: {
                    // Collects the classpath roots: plain directories and jar files.
                    mj8 resourceFileSystem = (mj8) target;
                    ClassLoader classLoader = resourceFileSystem.a_4;
                    hq3 systemFileSystem = resourceFileSystem.b;
                    // Asking for the empty resource name lists each classpath root the loader
                    // knows. Only file: URLs become directory roots; any other protocol leaves
                    // root null and is dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList urls = Collections.list(resources);
                    ArrayList directoryRoots = new ArrayList<>();
                    int size = urls.size();
                    int i = 0;
                    while (i < size) {
                        x87 root = null;
                        URL url = (URL) urls.get(i);
                        i++;
                        if (Intrinsics.areEqual(url.getProtocol(), "file")) {
                            File file = new File(url.toURI());
                            String path = file.toString();
                            ua7 rootPath = ua7.a.a(path, false);
                            root = new x87(systemFileSystem, rootPath);
                        }
                        if (root != null) {
                            directoryRoots.add(root);
                        }
                    }
                    // Each jar that has a manifest reports one META-INF/MANIFEST.MF URL, so these
                    // URLs are used to find the jar roots.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList manifestUrls = Collections.list(manifests);
                    ArrayList jarRoots = new ArrayList<>();
                    int manifestCount = manifestUrls.size();
                    int j = 0;
                    while (j < manifestCount) {
                        URL url = (URL) manifestUrls.get(j);
                        j++;
                        String location = url.toString();
                        x87 root;
                        int separator;
                        // Only jar:file: URLs that contain a "!" are kept. For
                        // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", substring(4, separator) gives
                        // "file:/a/b.jar".
                        if (haa.x(location, "jar:file:", false) && (separator = jaa.J(6, location, "!")) != -1) {
                            File file = new File(URI.create(location.substring(4, separator)));
                            String jarPath = file.toString();
                            lac zipFileSystem = pac.c(ua7.a.a(jarPath, false), systemFileSystem, new h18((byte) 12));
                            ua7 rootPath = mj8.e;
                            root = new x87(zipFileSystem, rootPath);
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }
                    return oo1.a0(directoryRoots, jarRoots);
                }
                case 8: {
                    throw new UnsupportedOperationException("RoomDatabase.b");
                }
                case 9: {
                    throw new UnsupportedOperationException("SaveableStateRegistryWrapper.a");
                }
                case 10: {
                    throw new UnsupportedOperationException("SavedStateHandlesProvider.a");
                }
                case 11: {
                    return ((SavedStateRegistryController.Companion) null).a((SavedStateRegistryOwner) target);
                }
                case 12: {
                    throw new UnsupportedOperationException("SeekableTransitionState.a");
                }
                case 13: {
                    throw new UnsupportedOperationException("SerialDescriptorImpl.a");
                }
                case 14: {
                    throw new UnsupportedOperationException("SnapshotStateObserver.a");
                }
                case 15: {
                    // A null activity is allowed. The task is finished and removed only when an
                    // activity is present, and Unit.INSTANCE is returned either way.
                    Activity activity = (Activity) target;
                    if (activity != null) {
                        activity.finishAndRemoveTask();
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    throw new UnsupportedOperationException("SubcomposeLayoutKt.a");
                }
                case 17: {
                    throw new UnsupportedOperationException("TextAnnotatedStringNode.d");
                }
                case 18: {
                    throw new UnsupportedOperationException("TextInputServiceAndroid.d");
                }
                case 19: {
                    throw new UnsupportedOperationException("TextStringSimpleNode.c");
                }
                case 20: {
                    throw new UnsupportedOperationException("WorkContinuationImpl.a");
                }
                default: {
                    throw new UnsupportedOperationException("WorkManagerImpl.a");
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included (for example from getResources or toURI in case
            // 7), reaches the caller as is and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown. The return type
        // only lets callers write "throw".
        throw (T) thrown;
    }
}
