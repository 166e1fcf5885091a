package viewbinder;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click listener for the _ViewBinding classes: after one click, further clicks on any such
 * listener are ignored until the main thread's queue has run once. Subclasses supply doClick.
 */
public abstract class ClickListener extends DebouncingOnClickListener {
}
