/*
 * Bundles the header parsers, decode buffer pool, bitmap pool and content resolver as final
 * fields, all set once by the constructor. When the class is initialized, a static block first
 * constructs a DefaultModuleInit.
 */
package app.imagedecode;

import android.content.ContentResolver;

import moduleinit.DefaultModuleInit;

import com.bumptech.glide.load.ImageHeaderParser;

import pooling.BitmapPool;

import java.util.List;

public final class ImageParserContext {

    public final DecodeBufferPool decoderPool;
    public final BitmapPool bitmapPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    static {
        new DefaultModuleInit();
    }

    /**
     * The parser list is stored by reference, not copied, so later changes to the caller's list
     * show through this field.
     */
    public ImageParserContext(List<ImageHeaderParser> parsers, DecodeBufferPool decoderPool, BitmapPool bitmapPool, ContentResolver contentResolver) {
        this.decoderPool = decoderPool;
        this.bitmapPool = bitmapPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
