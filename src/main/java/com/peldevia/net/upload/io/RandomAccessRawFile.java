package com.peldevia.net.upload.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

/**
 * A plain file opened for random access; RandomAccessFile already has every member of the interface.
 */
public class RandomAccessRawFile extends RandomAccessFile implements RandomAccessUri {

  RandomAccessRawFile(File file, String mode) throws FileNotFoundException {
    super(file, mode);
  }
}
