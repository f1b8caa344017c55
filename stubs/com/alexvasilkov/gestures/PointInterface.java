// Stand-in for the app's modified gesture-views: com.alexvasilkov.gestures.PointInterface, told where the point set
// with GestureImageView.setPointX/setPointY is shown whenever the image moves or zooms.
package com.alexvasilkov.gestures;

public interface PointInterface {
    /**
     * x, y: the point in the coordinates of the image view's parent (where a marker view beside it goes);
     * pointx, pointy: the same point inside the view's image area, as State.zoomTo takes its pivot.
     */
    void getPoint(float x, float y, float pointx, float pointy);
}
