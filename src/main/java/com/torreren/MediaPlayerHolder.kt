package com.torreren

import android.media.MediaPlayer

/** The player that the media card seeks; torreren fills it at start and clears it in onDestroy. */
object MediaPlayerHolder {
    var player: MediaPlayer? = null
}
