/*
 * Redraws a black-and-white QR code bitmap as a new bitmap of the same size, replacing each black
 * module with a chosen shape. Every method walks the source on a 10-pixel grid, samples one pixel
 * per cell, and draws a shape with a black Paint into a fresh transparent ARGB_8888 bitmap. The
 * methods share no state and need no call order; each reads only its argument and returns a new
 * bitmap. changeQRCodeShape picks its shape from the ShapeType enum, while the other methods each
 * draw one fixed style.
 */
package com.king.zxing.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class QRCodeShapeChanger {

    /**
     * A null shapeType is only touched when some sampled pixel is black, and then switching on it
     * throws NullPointerException.
     */
    public static Bitmap changeQRCodeShape(Bitmap qrCodeBitmap, ShapeType shapeType) {
        int width = qrCodeBitmap.getWidth();
        int height = qrCodeBitmap.getHeight();

        // 创建一个新的空白位图，用于绘制自定义形状的二维码
        Bitmap customShapeBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(customShapeBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);

        // 假设二维码图案的黑白色块大小为 10x10 像素
        int blockSize = 10;

        // If width or height is not a multiple of 10, the last column or row still starts inside
        // the bitmap, so getPixel stays in range, but its shape is cut off at the canvas edge.
        for (int x = 0; x < width; x += blockSize) {
            for (int y = 0; y < height; y += blockSize) {
                // Only the top-left pixel of each cell decides whether the whole cell is drawn.
                int color = qrCodeBitmap.getPixel(x, y);
                // The test is exact equality with opaque black, so grey, anti-aliased or partly
                // transparent pixels leave their cell empty.
                if (color == Color.BLACK) {
                    switch (shapeType) {
                        case CIRCLE:
                            // For the cell at (20, 30) this draws a circle centred at (25, 35)
                            // with radius 5, touching all four cell edges.
                            canvas.drawCircle(x + blockSize / 2f, y + blockSize / 2f, blockSize / 2f, paint);
                            break;
                        case ROUNDED_RECT:
                            // A quarter of the block: a radius of the whole block would round it
                            // into a circle.
                            canvas.drawRoundRect(x, y, x + blockSize, y + blockSize, blockSize / 4f, blockSize / 4f, paint);
                            break;
                        case DIAMOND:
                            android.graphics.Path diamondPath = new android.graphics.Path();
                            // The four points are the midpoints of the cell's top, right, bottom
                            // and left edges, so the diamond fills half the cell's area.
                            diamondPath.moveTo(x + blockSize / 2f, y);
                            diamondPath.lineTo(x + blockSize, y + blockSize / 2f);
                            diamondPath.lineTo(x + blockSize / 2f, y + blockSize);
                            diamondPath.lineTo(x, y + blockSize / 2f);
                            diamondPath.close();
                            canvas.drawPath(diamondPath, paint);
                            break;
                    }
                }
            }
        }

        return customShapeBitmap;
    }

    public static Bitmap changeToTriangle(Bitmap qrCodeBitmap) {
        int width = qrCodeBitmap.getWidth();
        int height = qrCodeBitmap.getHeight();

        Bitmap triangleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(triangleBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);

        int blockSize = 10;

        for (int x = 0; x < width; x += blockSize) {
            for (int y = 0; y < height; y += blockSize) {
                int color = qrCodeBitmap.getPixel(x, y);
                if (color == Color.BLACK) {
                    android.graphics.Path trianglePath = new android.graphics.Path();
                    // The apex is at the middle of the cell's top edge and the base runs along its
                    // bottom edge.
                    trianglePath.moveTo(x + blockSize / 2f, y);
                    trianglePath.lineTo(x + blockSize, y + blockSize);
                    trianglePath.lineTo(x, y + blockSize);
                    trianglePath.close();
                    canvas.drawPath(trianglePath, paint);
                }
            }
        }

        return triangleBitmap;
    }

    public static Bitmap changeToHexagon(Bitmap qrCodeBitmap) {
        int width = qrCodeBitmap.getWidth();
        int height = qrCodeBitmap.getHeight();

        Bitmap hexagonBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(hexagonBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);

        int blockSize = 10;

        for (int x = 0; x < width; x += blockSize) {
            for (int y = 0; y < height; y += blockSize) {
                int color = qrCodeBitmap.getPixel(x, y);
                if (color == Color.BLACK) {
                    android.graphics.Path hexagonPath = new android.graphics.Path();
                    hexagonPath.moveTo(x + blockSize / 2f, y);
                    // For the cell at (0, 0) the points are (5, 0), (10, 3.33), (10, 6.67), (5,
                    // 10), (0, 6.67) and (0, 3.33): pointed top and bottom, flat left and right
                    // sides.
                    hexagonPath.lineTo(x + blockSize, y + blockSize / 3f);
                    hexagonPath.lineTo(x + blockSize, y + 2 * blockSize / 3f);
                    hexagonPath.lineTo(x + blockSize / 2f, y + blockSize);
                    hexagonPath.lineTo(x, y + 2 * blockSize / 3f);
                    hexagonPath.lineTo(x, y + blockSize / 3f);
                    hexagonPath.close();
                    canvas.drawPath(hexagonPath, paint);
                }
            }
        }

        return hexagonBitmap;
    }

    public static Bitmap changeToLiquify(Bitmap qrCodeBitmap) {
        int width = qrCodeBitmap.getWidth();
        int height = qrCodeBitmap.getHeight();

        Bitmap liquifyBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(liquifyBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);

        int blockSize = 10;

        // The Random is unseeded, so two calls on the same input give different bitmaps.
        Random random = new Random();

        for (int x = 0; x < width; x += blockSize) {
            for (int y = 0; y < height; y += blockSize) {
                int color = qrCodeBitmap.getPixel(x, y);
                if (color == Color.BLACK) {
                    // nextInt(5) gives 0 to 4, so each offset is -2 to 2 pixels.
                    int offsetX = random.nextInt(5) - 2;
                    int offsetY = random.nextInt(5) - 2;
                    // A shifted square can overlap its neighbours or leave a gap of up to 4 pixels
                    // between them, and squares at the border are partly clipped.
                    canvas.drawRect(x + offsetX, y + offsetY, x + blockSize + offsetX, y + blockSize + offsetY, paint);
                }
            }
        }

        return liquifyBitmap;
    }

    public static Bitmap changeToMixedCircles(Bitmap qrCodeBitmap) {
        int width = qrCodeBitmap.getWidth();
        int height = qrCodeBitmap.getHeight();

        Bitmap mixedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mixedBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);

        int blockSize = 10;

        for (int x = 0; x < width; x += blockSize) {
            for (int y = 0; y < height; y += blockSize) {
                int color = qrCodeBitmap.getPixel(x, y);
                if (color == Color.BLACK) {
                    // Alternate large and small circles block by block
                    if (((x + y) / blockSize) % 2 == 0) {
                        canvas.drawCircle(x + blockSize / 2f, y + blockSize / 2f, blockSize / 2f, paint);
                    } else {
                        canvas.drawCircle(x + blockSize / 2f, y + blockSize / 2f, blockSize / 4f, paint);
                    }
                }
            }
        }

        return mixedBitmap;
    }

    public static Bitmap changeToEmoji(Bitmap qrCodeBitmap) {
        int width = qrCodeBitmap.getWidth();
        int height = qrCodeBitmap.getHeight();

        Bitmap emojiBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(emojiBitmap);
        // Paint's color is left unset here, unlike the other methods, which set it to black.
        Paint paint = new Paint();

        int blockSize = 10;

        for (int x = 0; x < width; x += blockSize) {
            for (int y = 0; y < height; y += blockSize) {
                int color = qrCodeBitmap.getPixel(x, y);
                if (color == Color.BLACK) {
                    // The y argument of drawText is the text baseline, so it is the block's
                    // bottom edge and the glyph sits inside its block. The Paint keeps its default
                    // color and text size.
                    canvas.drawText("✿", x, y + blockSize, paint);
                }
            }
        }

        return emojiBitmap;
    }

    /**
     * Only changeQRCodeShape reads these values; the triangle, hexagon, jitter, mixed-circle and
     * glyph styles have their own methods instead.
     */
    public enum ShapeType {
        CIRCLE, ROUNDED_RECT, DIAMOND
    }
}
