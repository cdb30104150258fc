package unnamed

/** The ratio of [width] to [height], as Modifier.aspectRatio and the drawing code take it (143 by 60 gives 2.38). */
fun aspectRatioOf(width: Int, height: Int): Float = width.toFloat() / height
