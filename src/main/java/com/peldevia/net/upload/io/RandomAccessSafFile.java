/*
 * Gives random-access reads and writes over a "content" Uri. The constructor asks the
 * ContentResolver for a ParcelFileDescriptor in the requested mode and wraps its FileDescriptor in
 * one FileChannel. seek, read, write and length all work on that shared channel, and a shared
 * ByteBuffer stages bytes between the caller's arrays and the channel. close releases the channel
 * first and then the descriptor, so nothing may be called after it.
 */
package com.peldevia.net.upload.io;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.FileChannel;

public class RandomAccessSafFile implements RandomAccessUri {

  private ParcelFileDescriptor parcelFileDescriptor;
  private FileDescriptor fileDescriptor;
  private FileChannel fwChannel;
  /**
   * Starting capacity of the staging buffer, and the most bytes a single read call ever returns.
   */
  public final static int BUF_SIZE = 2048;
  private ByteBuffer byteBuffer;

  RandomAccessSafFile(Context context, @NonNull Uri uri, String mode) throws FileNotFoundException {
    /**
     * r: 读
     * w: 写
     * rw: 读写
     * wa: 写追加
     * wt:写截断
     */
    parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, mode);
    if (parcelFileDescriptor == null) {
      // A null descriptor is turned into an exception here, so every other method can assume a
      // live descriptor.
      throw new NullPointerException("ParcelFileDescriptor == null");
    }
    fileDescriptor = parcelFileDescriptor.getFileDescriptor();
    // Every writing mode (w, rw, wa, wt) gets an output channel, and the mode "r" an input channel.
    if (mode.contains("w")) {
      fwChannel = new FileOutputStream(fileDescriptor).getChannel();
    } else if ("r".equals(mode)) {
      fwChannel = new FileInputStream(fileDescriptor).getChannel();
    }
    byteBuffer = ByteBuffer.allocate(BUF_SIZE);
  }

  @Override
  public void seek(long pos) throws IOException {
    fwChannel.position(pos);
  }

  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    try {
      // A chunk longer than the buffer gets a buffer of its size.
      if (len > byteBuffer.capacity()) {
        // The larger buffer replaces the old one and is kept, so later writes reuse it. For
        // example, a 5000-byte write leaves a 5000-byte buffer, but reads still stop at BUF_SIZE.
        byteBuffer = ByteBuffer.allocate(len);
      }
      ((Buffer) byteBuffer).clear();
      byteBuffer.put(b, off, len);
      ((Buffer) byteBuffer).flip();
      // FileChannel.write may write only part of the buffer, so it loops until every staged byte
      // has gone out.
      while (byteBuffer.hasRemaining()) {
        fwChannel.write(byteBuffer);
      }
    } catch (ClosedByInterruptException e) {
      // An interrupt during channel I/O closes the channel, and it is reported as the standard
      // interrupted-I/O exception.
      throw new InterruptedIOException(e.getMessage());
    }
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    try {
      ((Buffer) byteBuffer).clear();
      ((Buffer) byteBuffer).limit(Math.min(len, BUF_SIZE));
      // The limit set above caps this read. With len 4096, at most 2048 bytes come back, so
      // callers must loop until they have what they need.
      int read = fwChannel.read(byteBuffer);
      // End of stream or nothing read: nothing to copy
      if (read <= 0) {
        return read;
      }
      ((Buffer) byteBuffer).position(0);
      byteBuffer.get(b, off, read);
      return read;
    } catch (ClosedByInterruptException e) {
      throw new InterruptedIOException(e.getMessage());
    }
  }

  @Override
  public long length() throws IOException {
    // Reports the size of the underlying file, whatever the current position is.
    return fwChannel.size();
  }

  @Override
  public void close() throws IOException {
    // The channel may already be closed, for example after an interrupt. The descriptor is closed
    // in either case.
    if (fwChannel.isOpen()) {
      fwChannel.close();
    }
    parcelFileDescriptor.close();
  }
}
