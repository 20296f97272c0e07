/*
 * Asks a list of image header parsers, in list order, for an image type or an orientation, and
 * returns the first real answer: anything but UNKNOWN for type, or anything but -1 for
 * orientation. A null input or an empty list yields UNKNOWN or -1. A stream without mark support
 * is first wrapped in a MarkableInputStream backed by the given pool. The stream is marked once
 * and rewound after every parser, so each parser reads from the same start.
 */
package com.bumptech.glide.load;

import buffered.MarkableInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.BitmapPool;

public final class ImageHeaderParserUtils {
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int l = parsers.size();
        for (int i = 0; i < l; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = parser.getType(buffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(BitmapPool byteArrayPool, InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new MarkableInputStream(is, byteArrayPool);
        }
        // 5242880 is 5 × 1024 × 1024, a 5 MiB read limit; under the InputStream contract, a parser
        // that reads past it may make reset throw.
        is.mark(5242880);
        int l = parsers.size();
        for (int i = 0; i < l; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Rewinds to the mark before the next parser reads; because it sits in finally, it
                // also runs before a match is returned or an exception leaves the loop.
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getOrientation(BitmapPool byteArrayPool, InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new MarkableInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int l = parsers.size();
        for (int i = 0; i < l; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int result;
            try {
                result = parser.getOrientation(is, byteArrayPool);
                if (result != -1) {
                    return result;
                }
            } finally {
                is.reset();
            }
        }
        return -1;
    }
}
