/*
 * Adapts a SearchView to two window-insets listener interfaces, the AndroidX one and Material's
 * padding-aware one. Each callback forwards the held SearchView and its arguments to a static
 * SearchView helper and returns that helper's insets.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
	public final SearchView searchView;
	 public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
     }
	 @Override
	 public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.c(searchView, view, windowInsetsCompat);
    }
	 
	 @Override
	    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat,  ViewUtils.RelativePadding relativePadding) {
	        return SearchView.b(searchView, view, windowInsetsCompat, relativePadding);
	    }
}
