package com.torreren

object CardTouchDispatchListener: android.view.View.OnTouchListener {
    override fun onTouch(view: android.view.View, event: android.view.MotionEvent): Boolean {
        // Throws unless the tag is a CYsLinearLayout.
        val holder = view.tag as torreren.CYsLinearLayout

        if (!holder.forwardsTouches) return false

        // Pass the event to every linked layout before handling it here
        for (i in holder.children.indices)
            (holder.children[i] as torreren.CYsLinearLayout).handleTouch(event)

        // Only the holder's result decides whether the event is consumed; the children's results
        // are ignored.
        return holder.handleTouch(event)
    }
}
