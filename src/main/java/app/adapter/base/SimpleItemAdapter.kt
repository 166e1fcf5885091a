/*
 * Describes one item type for a list adapter. A subclass supplies the layout id and binds each
 * item in convert, and the default onCreateViewHolder inflates that layout into a BaseViewHolder.
 * The click, long-click, child-view and view lifecycle hooks either do nothing or return false by
 * default, so subclasses override only the ones they need.
 */
package app.adapter.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.util.LayoutInflaterHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class SimpleItemAdapter<T> {
  abstract fun convert(helper: BaseViewHolder, item: T)
  open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}
  @LayoutRes
  abstract fun getLayoutId(): Int
  open fun onItemClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}
  open fun onItemLongClick(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean {
    return false
  }
  open fun onCreateViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
    // Inflates the layout from getLayoutId against parent.
    return BaseViewHolder(LayoutInflaterHelper.inflate(parent, getLayoutId()))
  }
  /**
   * Must be assigned before any code reads it, or access throws
   * UninitializedPropertyAccessException.
   */
  lateinit var context: Context
  private val selectedIds by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }
  private val childIds by lazy(LazyThreadSafetyMode.NONE) {
    arrayListOf<Int>()
  }

  /**
   * Returns the live list, not a copy, so callers add or remove ids in place; the list is created
   * on the first call.
   */
  fun getSelectedIdList(): ArrayList<Int> {
    return selectedIds
  }

  fun getChildIdList(): ArrayList<Int> {
    return childIds
  }

  open fun onItemChildClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}
  open fun onItemChildLongClick(helper: BaseViewHolder, view: View, item: T, position: Int): Boolean {
    return false
  }

  open fun onViewRecycled(viewHolder: BaseViewHolder, position: Int) {}
  open fun onViewAttachedToWindow(viewHolder: BaseViewHolder) {}
  open fun onViewDetachedFromWindow(viewHolder: BaseViewHolder) {}
}
