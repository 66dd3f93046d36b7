/*
 * A single shared click listener whose onClick does nothing when a view is tapped.
 */
package com.torreren

object EmptyClickListener: android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        // No-op
    }
}
