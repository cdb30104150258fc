package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;

/**
 * Forwards touch events to a DragStartHelper or a SearchView.
 */
public final class TouchListenerAdapter implements View.OnTouchListener {
    public final byte type;

    /**
     * The touch target.
     */
    public final Object delegate;

    /**
     * @param type 0 for a DragStartHelper delegate, otherwise a SearchView delegate
     */
    public TouchListenerAdapter(Object delegate, byte type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // delegate is cast according to type. If the two do not match, the first touch throws
        // ClassCastException. The returned value reports whether the event was consumed.
        switch ((int)this.type) {
            case 0:
                return ((DragStartHelper) this.delegate).onTouch(v, motionEvent);
            default:
                return SearchView.i((SearchView) this.delegate, v, motionEvent);
        }
    }
}
