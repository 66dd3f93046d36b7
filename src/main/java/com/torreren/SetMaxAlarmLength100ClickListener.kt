package com.torreren

object SetMaxAlarmLength100ClickListener: android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        val activity = torreren.instance
        // Written unconditionally, so setHoursMode runs even if the value is already 100.
        activity.settings.maxAlarmLengthValue = 100
        torreren.setHoursMode(torreren.getLastValue() + 1)
    }
}
