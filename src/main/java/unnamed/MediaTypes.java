/*
 * Builds image content types when the class is first initialized and exposes the image/svg+xml one
 * as the SvgXml constant.
 */
package unnamed;

public abstract class MediaTypes {
   public static final ContentTypeSpec SvgXml;

   static {
      // The trailing 4 and null follow the Kotlin default-argument mask convention and leave the
      // third constructor parameter at its default.
      new ContentTypeSpec("image", "*", null, 4, null);
      new ContentTypeSpec("image", "apng", null, 4, null);
      new ContentTypeSpec("image", "avif", null, 4, null);
      new ContentTypeSpec("image", "bmp", null, 4, null);
      new ContentTypeSpec("image", "gif", null, 4, null);
      new ContentTypeSpec("image", "heic", null, 4, null);
      new ContentTypeSpec("image", "heif", null, 4, null);
      new ContentTypeSpec("image", "jpeg", null, 4, null);
      new ContentTypeSpec("image", "jxl", null, 4, null);
      new ContentTypeSpec("image", "png", null, 4, null);
      SvgXml = new ContentTypeSpec("image", "svg+xml", null, 4, null);
      new ContentTypeSpec("image", "tiff", null, 4, null);
      new ContentTypeSpec("image", "webp", null, 4, null);
      new ContentTypeSpec("image", "x-icon", null, 4, null);
   }
}
