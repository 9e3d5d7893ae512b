package unnamed;

import android.graphics.PointF;

/**
 * A 2D vector, with the signed angle between two vectors for rotation.
 */
public class Vector2D extends PointF {
    /**
     * Degrees that turn vector1 onto vector2, in (-180, 180]; positive is clockwise on screen.
     */
    public static float getAngle(Vector2D vector1, Vector2D vector2) {
        double degrees = Math.toDegrees(Math.atan2(vector2.y, vector2.x) - Math.atan2(vector1.y, vector1.x));
        if (degrees > 180) {
            degrees -= 360;
        } else if (degrees <= -180) {
            degrees += 360;
        }
        return (float) degrees;
    }
}
