/*
 * Stores a flag and the current time under a key, and later reports whether that stored time is
 * recent, but only for one build channel.
 */
package app.core

import android.content.Context
import android.util.Log
import com.spgcrudtkph.pvhxke.grogtikb.R

object SpTimeHelper {
  fun recordTimestamp(mContext: Context, spStr: String) {
    PrefsStore(mContext, spStr).run {
      putBoolean(spStr, true)
      val currentSP = System.currentTimeMillis()
      putLong(spStr + "time", currentSP)
      Log.i("8989", "setSp: $currentSP")
    }
  }

  /**
   * Returns false unless the channel string resource matches. A missing entry defaults to now,
   * which gives a difference of 0 and so also returns false.
   */
  fun isWithinTwoDays(mContext: Context, spStr: String) = if (mContext.getString(R.string.channel) == "xiaomi") {
    val prefsStore = PrefsStore(mContext, spStr)
    val currentSP = System.currentTimeMillis()
    val spTime = prefsStore.getLong(spStr + "time", currentSP)
    Log.i("8989", "getSP: $spTime")
    currentSP - spTime < 172800000 && currentSP - spTime != 0L
  } else {
    false
  }
}
