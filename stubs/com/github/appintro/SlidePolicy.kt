// Stand-in for AppIntro 6's com.github.appintro.SlidePolicy (AppIntro is served from JitPack only):
// a slide that can keep the user from moving on until it is filled in.
package com.github.appintro

interface SlidePolicy {
    /** True when the slide lets the user go on to the next one. */
    val isPolicyRespected: Boolean

    /** Called when the user asks for the next slide while isPolicyRespected is false. */
    fun onUserIllegallyRequestedNextPage()
}
