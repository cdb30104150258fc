/*
 * Builds a ViewModelImpl on each create call. It wires in a FeatureSource made from the app
 * component found through the context, plus the creation extras wrapped in CreationExtrasWrapper.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public ViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        CreationExtrasWrapper creationExtrasWrapper = new CreationExtrasWrapper(extras);
        // The cast throws ClassCastException if the entry point returned for the context is not an
        // AppComponentImpl.
        return new ViewModelImpl(new FeatureSource(((AppComponentImpl) (AppEntryPoint) DateFormatter.getEntryPoint(this.context, AppEntryPoint.class)).component), creationExtrasWrapper);
    }
}
