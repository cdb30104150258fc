/*
 * A factory-selecting lambda. The byte given at construction decides what type invoke casts its
 * argument to and which ids from EntryDependencies it passes on. The ids are read through the
 * dependencies' get calls on every invoke, not at construction. The argument's type must match the
 * chosen case, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import atom.core.database.PlatformDatabase;

public final class SelectorFunction implements Function1 {
    public final byte $primitive;
    public final EntryDependencies dependencies;

    public SelectorFunction(EntryDependencies dependency, byte primitive) {
        this.$primitive = primitive;
        this.dependencies = dependency;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 3 pass the primary id alone, and cases 4, 7, 8 and 9 pass it with true. Cases
        // 5, 10 and 12 pass the secondary id then the primary id with true, and case 11 passes the
        // same ids with false. Case 6 passes the value from extraArgs.
        switch (this.$primitive) {
            case 0: {
                IdFactory factory = (IdFactory) obj;
                return factory.create(this.dependencies.primaryArgs.get().id);
            }
            case 1: {
                IdFactory factory = (IdFactory) obj;
                return factory.create(this.dependencies.primaryArgs.get().id);
            }
            case 2: {
                IdFactory factory = (IdFactory) obj;
                return factory.create(this.dependencies.primaryArgs.get().id);
            }
            case 3: {
                IdFactory factory = (IdFactory) obj;
                return factory.create(this.dependencies.primaryArgs.get().id);
            }
            case 4: {
                IdFlagFactory factory = (IdFlagFactory) obj;
                return factory.create(this.dependencies.primaryArgs.get().id, true);
            }
            case 5: {
                IdPairFactory factory = (IdPairFactory) obj;
                return factory.create(this.dependencies.secondaryArgs.get().id, this.dependencies.primaryArgs.get().id, true);
            }
            case 6: {
                ValueFactory factory = (ValueFactory) obj;
                return factory.create(this.dependencies.extraArgs.get().value);
            }
            case 7: {
                IdFlagFactory factory = (IdFlagFactory) obj;
                return factory.create(this.dependencies.primaryArgs.get().id, true);
            }
            case 8: {
                IdFlagFactory factory = (IdFlagFactory) obj;
                return factory.create(this.dependencies.primaryArgs.get().id, true);
            }
            case 9: {
                IdFlagFactory factory = (IdFlagFactory) obj;
                return factory.create(this.dependencies.primaryArgs.get().id, true);
            }
            case 10: {
                IdPairFactory factory = (IdPairFactory) obj;
                return factory.create(this.dependencies.secondaryArgs.get().id, this.dependencies.primaryArgs.get().id, true);
            }
            case 11: {
                IdPairFactory factory = (IdPairFactory) obj;
                return factory.create(this.dependencies.secondaryArgs.get().id, this.dependencies.primaryArgs.get().id, false);
            }
            case 12: {
                IdPairFactory factory = (IdPairFactory) obj;
                return factory.create(this.dependencies.secondaryArgs.get().id, this.dependencies.primaryArgs.get().id, true);
            }
            // Any other byte, for example 13, builds a CheckOwner directly from the primary id
            // plus the API client and database taken from the providers in the factory's component
            // graph.
            default: {
                CheckOwnerFactory factory = (CheckOwnerFactory) obj;
                return new CheckOwner(this.dependencies.primaryArgs.get().id, (ApiClient3) factory.component.graph.apiClientProvider.get(), (PlatformDatabase) factory.component.graph.databaseProvider.get());
            }
        }
    }
}
