package com.peldevia.net.upload.io;

import java.io.IOException;

/**
 * Random access over a file or a content Uri, as {@link Utils#openUriFile} opens it.
 */
public interface RandomAccessUri {
  void seek(long pos) throws IOException;

  int read(byte[] b, int off, int len) throws IOException;

  void write(byte[] b, int off, int len) throws IOException;

  long length() throws IOException;

  void close() throws IOException;
}
