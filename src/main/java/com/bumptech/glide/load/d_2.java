/*
 * Asks a list of ImageHeaderParser objects, one at a time, about a single image source and returns
 * the first answer given: an int other than -1 through c, or an ImageType other than UNKNOWN
 * through g. Methods a and b take a file-descriptor rewinder or an InputStream for the int query;
 * d, e and f take a rewinder, stream or ByteBuffer for the type query. Each wraps its source in an
 * f_2 or g_2 callback that the loop calls once per parser. Stream sources are marked once and
 * reset after every parser so all parsers read from the same start.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.w_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class d_2 {

  /**
   * For a file-descriptor source, each parser gets its own w_2 stream over a new FileInputStream
   * on the descriptor from rewinder.a(), closed after that parser finishes.
   */
  public static int a(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder,
      final vb.b_2 byteArrayPool)
      throws IOException {
    return c(
        parsers,
        new f_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is =
                  new w_2(
                      new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
              return parser.c(is, byteArrayPool);
            } finally {
              // A failed close is swallowed, so the parser's result or its exception is what
              // leaves this callback.
              if (is != null) {
                try {
                  is.close();
                } catch (IOException e) {
                  // Ignored.
                }
              }
              // rewinder.a() is called again after every parser, even one that threw, before the
              // next parser opens its stream.
              rewinder.a();
            }
          }
        });
  }

  public static int b(
      List<ImageHeaderParser> parsers, InputStream is, final vb.b_2 byteArrayPool)
      throws IOException {
    // A null stream gives -1 without consulting any parser.
    if (is == null) {
      return -1;
    }

    // Streams that cannot mark are wrapped in w_2 with the pool before mark is called.
    if (!is.markSupported()) {
      is = new w_2(is, byteArrayPool);
    }

    // Mark the start so every parser can reset to it; read-ahead limit of 5 MB.
    is.mark(5 * 1024 * 1024);
    // The anonymous callback can capture only an effectively final variable, and is was reassigned
    // above, hence this copy.
    final InputStream markedStream = is;

    return c(
        parsers,
        new f_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.c(markedStream, byteArrayPool);
            } finally {
              // reset runs in finally, so the next parser starts from the mark even when this one
              // threw or read ahead.
              markedStream.reset();
            }
          }
        });
  }

  private static int c(List<ImageHeaderParser> parsers, f_2 orientationParser)
      throws IOException {
    // Parsers are tried in list order and the first result other than -1 wins: results -1 then 6
    // return 6 without calling a third parser, and an empty list gives -1.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      int result = orientationParser.a(parsers.get(i));
      if (result != -1) {
        return result;
      }
    }

    return -1;
  }

  public static ImageHeaderParser.ImageType d(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder,
      final vb.b_2 byteArrayPool)
      throws IOException {
    return g(
        parsers,
        new g_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is =
                  new w_2(
                      new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
              return parser.b(is);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException e) {
                  // Ignored.
                }
              }
              rewinder.a();
            }
          }
        });
  }

  public static ImageHeaderParser.ImageType e(
      List<ImageHeaderParser> parsers, InputStream is, final vb.b_2 byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new w_2(is, byteArrayPool);
    }

    // Mark the start so every parser can reset to it; read-ahead limit of 5 MB.
    is.mark(5 * 1024 * 1024);
    final InputStream markedStream = is;

    return g(
        parsers,
        new g_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.b(markedStream);
            } finally {
              markedStream.reset();
            }
          }
        });
  }

  /**
   * The same buffer object goes to every parser, and this code does not reset its position between
   * them; a null buffer gives UNKNOWN.
   */
  public static ImageHeaderParser.ImageType f(
      List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    return g(
        parsers,
        new g_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            return parser.a(buffer);
          }
        });
  }

  private static ImageHeaderParser.ImageType g(
      List<ImageHeaderParser> parsers, g_2 typeParser) throws IOException {
    // Same first-answer loop as c, with UNKNOWN as the no-answer value and also the result for an
    // empty list.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser.ImageType type = typeParser.a(parsers.get(i));
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Lets c make one int-returning call per parser whatever the source is.
   */
  private interface f_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Lets g make one ImageType-returning call per parser whatever the source is.
   */
  private interface g_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
