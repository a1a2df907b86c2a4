/*
 * Base for ASF tag fields that carry image bytes. Subclasses supply the raw data and its size, and
 * getImage decodes those bytes into a BufferedImage through ImageIO.
 */
package app.tag.image;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.jaudiotagger.audio.asf.data.MetadataDescriptor;
import org.jaudiotagger.tag.asf.AsfFieldKey;
import org.jaudiotagger.tag.asf.AsfTagField;

public abstract class AsfImageTagField extends AsfTagField {
    public AsfImageTagField(MetadataDescriptor metadatadescriptor) {
        super(metadatadescriptor);
    }

    public AsfImageTagField(AsfFieldKey type) {
        super(type);
    }

    public AsfImageTagField(String type) {
        super(type);
    }

    public abstract int getImageDataSize();

    public abstract byte[] getRawImageData();

    public BufferedImage getImage() throws IOException {
        InputStream inputStream = new ByteArrayInputStream(getRawImageData());
        // ImageIO.read returns null when no registered reader recognizes the format, so callers
        // must handle null as well as IOException.
        return ImageIO.read(inputStream);
    }
}
