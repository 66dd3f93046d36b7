package com.torreren

object CardTouchDispatchListener: android.view.View.OnTouchListener {
    override fun onTouch(view: android.view.View, event: android.view.MotionEvent): Boolean {
        // Throws unless the tag is a CardLayout.
        val holder = view.tag as torreren.CardLayout

        if (!holder.forwardsTouches) return false

        // Pass the event to every linked layout before handling it here
        for (i in holder.children.indices)
            holder.children[i].handleTouch(event)

        // Only the holder's result decides whether the event is consumed; the children's results
        // are ignored.
        return holder.handleTouch(event)
    }
}
