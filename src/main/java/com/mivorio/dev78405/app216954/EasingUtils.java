package com.mivorio.dev78405.app216954;

public final class EasingUtils {
    // Cubic ease-out from 0 towards c over duration d
    public static float easeOutCubic(float t, float c, float d) {
        // t = 0 gives 0 and t = d gives c; d must be nonzero.
        float time = t / d - 1.0F;
        return c * (time * time * time + 1.0F);
    }
}
