/*
 * Reads an image from a file path or a stream through ImageIO, and each call returns null when no
 * installed reader recognizes the data.
 */
package jx.utils;

import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * Loads BMP images (the JDK's ImageIO reads them).
 */
public class BMPLoader
{
    public static Image load(String path) throws IOException
    {
        return ImageIO.read(new File(path));
    }

    public static Image read(InputStream in) throws IOException
    {
        return ImageIO.read(in);
    }
}
