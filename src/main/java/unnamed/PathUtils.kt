package unnamed

import unnamed.ByteString.Companion.encodeUtf8

@JvmField
val SLASH = "/".encodeUtf8()

@JvmField
val BACKSLASH = "\\".encodeUtf8()

@JvmField
val SLASH_AND_BACKSLASH = "/\\".encodeUtf8()

@JvmField
val DOT = ".".encodeUtf8()

@JvmField
val DOT_DOT = "..".encodeUtf8()

/**
 * If `normalize` is true this will remove redundant ".." segments in `path` that aren't necessary
 * for forming relative paths. For example, "/a/b/c/../../d" is reduced to "/a/d".
 *
 * If `normalize` is false this will not remove redundant ".." segments in `path`, which may be
 * necessary for accurately forming a child path. For example, "../a/b" cannot be accurately formed
 * without a leading "..". Similarly, "a/b" and "a/../../b" do not have the same meaning, so `path`
 * cannot be accurately formed.
 */
fun Path.resolve(child: Path, normalize: Boolean): Path {
  // A child with a root or a volume letter is returned as is, without normalizing. Resolving "/x"
  // against "a/b" gives "/x".
  when {
    // An absolute or drive-letter-relative path fully replaces Path.
    child.rootLength != -1 -> return child
    child.volumeLetter != null -> return child
  }

  // If Path lacks a separator, use the child's. If it lacks both, use the preferred separator.
  val resolvedSuffix = findSeparator() ?: child.findSeparator() ?: Path.DIRECTORY_SEPARATOR.toSeparatorString()
  // The separator is only added after a non-empty base, so resolving "b" against "" gives "b", not
  // "/b".
  val buffer = Buffer()
  buffer.write(bytes)
  if (buffer.size > 0L) {
    buffer.write(resolvedSuffix)
  }
  buffer.write(child.bytes)
  // Normalization always runs, and normalize only governs "..". Base "a\b" with child "c/d" joins
  // on the first separator found, giving "a\b\c\d".
  return buffer.normalize(normalize)
}

/** Returns either `SLASH`, `BACKSLASH`, or null. */
fun Path.findSeparator(): ByteString? {
  return when {
    // Slash is checked first, so a path holding both kinds reports SLASH.
    bytes.indexOf(SLASH) != -1 -> SLASH

    bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH

    else -> null
  }
}

/**
 * Returns the length of this path's root: 1 for a leading `/` or `\`, 3 for a drive root such as
 * `c:\`, and for a UNC path the index of the backslash that ends the host. Returns -1 if there is
 * no root segment.
 */
val Path.rootLength: Int
  get() {
    val bytesLength = bytes.size

    if (bytesLength == 0) {
      return -1
    }

    val bytes = bytes
    if (bytes[0] == '/'.code.toByte()) {
      return 1
    }
    if (bytes[0] == '\\'.code.toByte()) {
      // "\\host\share" gives 6, the index of the backslash after the host. "\\host" alone gives
      // its full length, 6.
      if (bytesLength > 2 && bytes[1] == '\\'.code.toByte()) {
        val uncRootSlash = bytes.indexOf(BACKSLASH, 2)
        return if (uncRootSlash != -1) uncRootSlash else bytes.size
      }
      return 1
    }
    // Only "c:\" counts here, giving 3. "c:/x" and "c:x" have no root by this rule.
    if (bytesLength > 2 && bytes[1] == ':'.code.toByte() && bytes[2] == '\\'.code.toByte()) {
      val c = bytes[0].toInt().toChar()
      if (c in 'a'..'z' || c in 'A'..'Z') {
        return 3
      }
    }
    return -1
  }

/**
 * Removes '.' and also '..' where it doesn't affect the meaning of a relative path. This collects
 * all path elements, then joins them with the first separator found in the path.
 *
 * If `normalize` is true this will remove redundant ".." segments in `path` that aren't necessary
 * for forming relative paths. For example, "/a/b/c/../../d" is reduced to "/a/d".
 *
 * If `normalize` is false this will not remove redundant ".." segments in `path`, which may be
 * necessary for accurately forming a child path. For example, "../a/b" cannot be accurately formed
 * without a leading "..". Similarly, "a/b" and "a/../../b" do not have the same meaning, so `path`
 * cannot be accurately formed.
 */
fun Buffer.normalize(normalize: Boolean): Path {
  val normalized = Buffer()

  // Consume the leading separators, remembering the first one seen.
  var prefix: ByteString? = null
  var leadingSlashCount = 0
  // Leading slashes collapse, so "//a" becomes "/a", because only doubled backslashes form a UNC
  // root.
  while (rangeEquals(0L, SLASH) || rangeEquals(0L, BACKSLASH)) {
    val byte = readByte()
    if (prefix == null) prefix = byte.toSeparator()
    leadingSlashCount++
  }

  // Two or more leading backslashes mark a UNC path, whose root keeps both of them.
  val windowsUncPath = leadingSlashCount >= 2 && prefix == BACKSLASH
  if (windowsUncPath) {
    normalized.write(prefix!!)
    normalized.write(prefix)
  } else if (leadingSlashCount > 0) {
    normalized.write(prefix!!)
  } else {
    // No leading separator: use the first separator in the path, and keep a drive prefix like "c:".
    val limit = indexOfElement(SLASH_AND_BACKSLASH)
    if (prefix == null) {
      prefix = if (limit == -1L) Path.DIRECTORY_SEPARATOR.toSeparatorString() else this[limit].toSeparator()
    }
    // "c:\x" keeps "c:\" because limit is 2. "c:x" keeps "c:" only when the preferred separator is
    // a backslash.
    if (prefix == BACKSLASH && size >= 2L && this[1L] == ':'.code.toByte()) {
      val c = this[0L].toInt().toChar()
      if (c in 'a'..'z' || c in 'A'..'Z') {
        if (limit == 2L) {
          normalized.write(this, 3L)
        } else {
          normalized.write(this, 2L)
        }
      }
    }
  }

  // Any root written so far, even a bare "c:", makes the path count as absolute.
  val absolute = normalized.size > 0L

  // Read the path segments into a list.
  val segments = mutableListOf<ByteString>()
  while (!exhausted()) {
    val nextSlash = indexOfElement(SLASH_AND_BACKSLASH)
    val nextSegment = when (nextSlash) {
      -1L -> readByteString()
      else -> readByteString(nextSlash).also { readByte() }
    }
    when {
      nextSegment == DOT_DOT -> { // Case "..".
        // A ".." directly under the root of an absolute path is dropped.
        if (!absolute || segments.isNotEmpty()) {
          // "/.." gives "/". With normalize, "a/../.." gives "..": the first ".." drops "a", and
          // the second has nothing to drop, so it is kept. Without normalize, "a/../b" stays
          // unchanged.
          if (normalize && (absolute || (segments.isNotEmpty() && segments.last() != DOT_DOT))) {
            // The host of a UNC path is never removed.
            if (!(windowsUncPath && segments.size == 1)) {
              segments.removeLast()
            }
          } else {
            segments.add(nextSegment)
          }
        }
      }

      // Doubled and trailing separators yield empty segments, so "a//b/" becomes "a/b".
      nextSegment == DOT || nextSegment == ByteString.EMPTY -> { // Case "." and "".
        // Eat it.
      }

      else -> { // Case foo (identifier).
        segments.add(nextSegment)
      }
    }
  }

  // Assemble the normalized path.
  for (i in segments.indices) {
    if (i > 0) {
      normalized.write(prefix!!)
    }
    normalized.write(segments[i])
  }

  // A path that reduces to nothing, like "a/.." with normalize, becomes ".".
  if (normalized.size == 0L) {
    normalized.write(DOT)
  }

  return Path(normalized.readByteString())
}

fun Byte.toSeparator(): ByteString {
  when (this) {
    SLASH[0] -> return SLASH

    BACKSLASH[0] -> return BACKSLASH

    else -> throw IllegalArgumentException("not a directory separator: $this")
  }
}

fun String.toSeparatorString(): ByteString {
  return when (this) {
    "/" -> SLASH
    "\\" -> BACKSLASH
    else -> throw IllegalArgumentException("not a directory separator: $this")
  }
}
