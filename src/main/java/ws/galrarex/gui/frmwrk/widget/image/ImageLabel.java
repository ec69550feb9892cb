package ws.galrarex.gui.frmwrk.widget.image;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.apache.log4j.Logger;
import org.imgscalr.Scalr;

import ws.galrarex.api.gui.frmwrk.Rotation;

/**
 * <p>Creates a {@link JLabel} that displays an image as
 * provided by a {@code byte[]}. This widget supports both
 * resizing and rotating. Note that the resizing is done on
 * the calling thread, <u>not</u> by a thread pool.</p>
 */
public final class ImageLabel extends JLabel {
    private static final Logger LOG = Logger.getLogger(ImageLabel.class);

    /**
     * Chooses how an unreadable image is handled: THROW raises a RuntimeException, LOG_IT logs a
     * warning and shows a placeholder.
     */
    public static enum OnFailure {
        THROW, LOG_IT
    }

    public ImageLabel(OnFailure onFailure, byte[] image, int maxWidth, int maxHeight) {
        this(onFailure, image, maxWidth, maxHeight, null);
    }

    /**
     * @param onFailure  whether to throw a {@link RuntimeException} or log it
     *                                              when the image cannot be read; when logged,
     *                                              a red rectangle is shown instead.
     * @param image      the image bytes.
     * @param maxWidth   the desired maximum width for the image label after it is resized.
     * @param maxHeight  the desired maximum height for the image label after it is resized.
     * @param rotation   may be null.
     */
    public ImageLabel(OnFailure onFailure, byte[] image, int maxWidth, int maxHeight, final Rotation rotation) {
        // The API rotation is mapped to its Scalr value; a null rotation means no rotation.
        BufferedImage bi = resize(onFailure, image, maxWidth, maxHeight, null == rotation ? null : rotation.getRotation());
        // Null is only possible under LOG_IT. The placeholder is solid red and exactly maxWidth by
        // maxHeight. A size of zero or less makes the BufferedImage constructor throw.
        if (null == bi) {
            bi = new BufferedImage(maxWidth, maxHeight, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g2d = bi.createGraphics();
            g2d.setColor(Color.RED);
            g2d.fill(new Rectangle(maxWidth, maxHeight));
            g2d.dispose();
        }
        setIcon(new ImageIcon(bi));
    }

    /**
     * @param onFailure  whether to throw a {@link RuntimeException} or log it
     *                                              when the image cannot be read.
     * @param image      the image bytes.
     * @param maxWidth   the desired maximum width for the image label after it is resized.
     * @param maxHeight  the desired maximum height for the image label after it is resized.
     * @param rotation   may be null.
     * @return  may be null if an error occurs while reading the image and 
     *                  {@code OnFailure.LOG_IT} is the value of {@code onFailure}.
     */
    public static BufferedImage resize(
        OnFailure onFailure, byte[] image, int maxWidth, int maxHeight, final org.imgscalr.Scalr.Rotation rotation) {
        //  Convert the bytes into a buffered image.
        BufferedImage bi = null;
        // Stream errors and the null image both land in one catch, so both follow onFailure.
        // ImageIO.read returns null when no reader knows the format.
        try {
            try (ByteArrayInputStream is = new ByteArrayInputStream(image)) {
                bi = ImageIO.read(is);
                if (null == bi) {
                    throw new IllegalArgumentException(
                        "Failed to create an image from binary data.");
                }
            }
        } catch (Exception ex) {
            final String message = "Image is invalid or corrupt.";
            // A null onFailure is only noticed on failure, when the switch throws
            // NullPointerException. The default branch catches constants added later.
            switch (onFailure) {
            case THROW:
                throw new RuntimeException(message, ex);
            case LOG_IT:
                LOG.warn(message, ex);
                return null;
            default:
                throw new UnsupportedOperationException(
                    "No code written to support: " + onFailure, ex);
            }
        }

        //  Resize the image.
        final BufferedImage retval = Scalr.resize(bi, maxWidth, maxHeight, new BufferedImageOp[0]);
        // Rotation is applied to the resized image, so a quarter turn of a 200 by 100 result gives
        // 100 by 200, swapping which bound limits which side.
        if (null == rotation) {
            return retval;
        }
        return Scalr.rotate(retval, rotation);
    }
}
