/*
 * Collects settings for a disk cache and builds a sized cache. The byte limit comes from a share
 * of the directory's free space, or from a fixed fallback size.
 */
package unnamed;

public final class DiskCacheBuilder {

    public final StorageMode storageMode = StorageMode.SYSTEM;

    public final int minSizeBytes = 10485760;
    public final int maxSizeBytes = 262144000;

    public final ComposeScope fileSystem = ComposeScope.INSTANCE;

    public double diskRatio = 0.02;
    public int fallbackSize;
    public StoragePath directory;

    public final SizedDiskCache build() {
        long value;
        int i = this.minSizeBytes;
        StoragePath directory = this.directory;
        // The directory must be set before build. When it is not, Errors.fail is called and null
        // is returned if that call returns.
        if (directory == null) {
            Errors.fail("directory == null");
            return null;
        }
        double d = this.diskRatio;
        // For example, ratio 0.02 of 1,000,000,000 free bytes gives 20,000,000 before
        // ClampFloat.clamp applies the two size bounds. A failure reading free space uses the
        // minimum instead. A ratio of zero or less uses fallbackSize, which is 0 unless set.
        if (d > 0.0) {
            try {
                value = ClampFloat.clamp((long) (d * PathStats.availableBytes(directory)), i, this.maxSizeBytes);
            } catch (Exception e) {
                value = i;
            }
        } else {
            value = this.fallbackSize;
        }
        return new SizedDiskCache(value, directory, this.storageMode, this.fileSystem);
    }
}
