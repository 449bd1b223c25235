// Stand-in for the image-crop view of another module (com.image.scanner, not in the tree, not served):
// an ImageView that keeps its mask colour and first crop rectangle; it crops nothing.
package com.image.scanner.widget.imagecrop.view;

import android.content.Context;
import android.graphics.Rect;
import android.widget.ImageView;

public class ImageCropView extends ImageView {

    private Integer maskColor;

    private Rect initRect;

    public ImageCropView(Context context) {
        super(context);
    }

    public Integer getMaskColor() {
        return maskColor;
    }

    public void setMaskColor(Integer maskColor) {
        this.maskColor = maskColor;
    }

    public void setInitRect(Rect rect) {
        this.initRect = rect;
    }
}
