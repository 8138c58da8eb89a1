/*
 * Pairs a bitmap with the matrix to show it through, holding both until the view can apply them.
 */
package com.mivorio.dev78405.app216954;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * An image waiting to be shown, with the matrix to show it through.
 */
final class ImageSource {
    final Bitmap image;
    private final Matrix matrix;

    ImageSource(Bitmap image, Matrix matrix) {
        this.image = image;
        this.matrix = matrix;
    }

    Matrix getMatrix() {
        return matrix;
    }
}
