/*
 * Adds a click listener that ignores repeat clicks within a time window, and a helper that gives a
 * RecyclerView a vertical linear layout.
 */
package app.core

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Every view using setDebouncedClickListener shares this value, so a click on one view also
 * suppresses clicks on the others within the window.
 */
private var lastClickTime = 0L
fun View.setDebouncedClickListener(debounce: Long = 500, action: (View) -> Unit) {
  setOnClickListener { debounceClick(debounce, action, it) }
}

private fun debounceClick(debounce: Long, action: (View) -> Unit, view: View) {
  val currentTime = System.currentTimeMillis()
  // With debounce 500, clicks at 1000 and 1300 run the action once, and a click at 1500 runs it
  // again.
  if (lastClickTime == 0L || currentTime - lastClickTime >= debounce) {
    lastClickTime = currentTime
    action(view)
  }
}

/**
 * 给RecyclerView设置LinearLayoutManager
 */
fun RecyclerView.setLinearLayoutManager(): RecyclerView {
  layoutManager = LinearLayoutManager(context)
  return this
}
