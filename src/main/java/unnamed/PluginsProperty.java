/*
 * Property reference bound to an AudienceViewModel under the name plugins; get returns the
 * receiver's getComponents result.
 */
package unnamed;

public final class PluginsProperty extends kotlin.jvm.internal.PropertyReference0Impl {
    public PluginsProperty(Object obj) {
        super(obj, AudienceViewModel.class, "plugins", "getPlugins()Llive/user/base/extensions/AudienceExtensionManager;", 0);
    }

    @Override
    public Object get() {
        return ((AudienceViewModel) this.receiver).getComponents();
    }
}
