/*
 * A click listener bound to one SearchView that forwards each click, together with the clicked
 * view, to one of three static SearchView handlers chosen by the type byte fixed at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final byte type;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, byte b) {
        this.type = b;
        this.searchView = searchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SearchView.d(this.searchView, view);
                break;
            case 1:
                SearchView.a(this.searchView, view);
                break;
            // Any type other than 0 or 1 goes to this third handler.
            default:
                SearchView.e(this.searchView, view);
                break;
        }
    }
}
