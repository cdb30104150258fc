// Stand-in for Umeng share's media objects (com.umeng.socialize.media; see com/umeng/socialize/ShareAction.kt):
// an image (by url, drawable resource or bitmap) and a web page with its title, description and thumbnail.
package com.umeng.socialize.media

import android.content.Context
import android.graphics.Bitmap

class UMImage private constructor(val context: Context, val source: Any) {
    constructor(context: Context, url: String) : this(context, url as Any)
    constructor(context: Context, resId: Int) : this(context, resId as Any)
    constructor(context: Context, bitmap: Bitmap) : this(context, bitmap as Any)

    var compressStyle: CompressStyle? = null
    var compressFormat: Bitmap.CompressFormat? = null

    enum class CompressStyle { QUALITY }
}

class UMWeb(val url: String) {
    private var title = ""
    private var description = ""
    private var thumb: UMImage? = null

    fun setTitle(title: String) { this.title = title }
    fun setDescription(description: String) { this.description = description }
    fun setThumb(thumb: UMImage) { this.thumb = thumb }
}
