/*
 * Stand-in for the VAP player's config of a video (com.tencent.qgame.animplayer, not served): the video's size, as the
 * player reports it when the video's config is ready. Only the members the app reads.
 */
package com.tencent.qgame.animplayer

class AnimConfig {
    var width = 0
    var height = 0
}
