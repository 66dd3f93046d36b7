package com.torreren

object SetMaxAlarmLength100ClickListener: android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        val activity = torreren.instance
        // Written unconditionally, so maxAlarmLengthRevision is bumped even if the value is already 100.
        activity.settings.maxAlarmLengthValue = 100
        torreren.maxAlarmLengthRevision = torreren.maxAlarmLengthRevision + 1
    }
}
